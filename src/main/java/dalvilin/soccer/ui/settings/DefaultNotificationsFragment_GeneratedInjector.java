/*
 * Declares one method that takes a DefaultNotificationsFragment and injects its members.
 */
package dalvilin.soccer.ui.settings;

public interface DefaultNotificationsFragment_GeneratedInjector {
  void injectDefaultNotificationsFragment(DefaultNotificationsFragment defaultNotificationsFragment);
}
