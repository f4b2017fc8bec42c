/*
 * Declares the hook a component calls to inject ReceivedNotificationsFragment's fields.
 */
package dalvilin.soccer.ui.alerts;

public interface ReceivedNotificationsFragment_GeneratedInjector {
  void injectReceivedNotificationsFragment(ReceivedNotificationsFragment receivedNotificationsFragment);
}
