/*
 * Method a component implements to fill SetNotificationsFragment's injected fields.
 */
package dalvilin.soccer.ui.alerts;

public interface SetNotificationsFragment_GeneratedInjector {
  void injectSetNotificationsFragment(SetNotificationsFragment setNotificationsFragment);
}
