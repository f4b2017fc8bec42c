/*
 * Serves ReceivedNotificationsViewModel's key as a Factory<String>; get() and provide() both
 * delegate to KeyModule.provide().
 */
package dalvilin.soccer.ui.alerts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceivedNotificationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReceivedNotificationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReceivedNotificationsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder inside create(); because the factory has no
     * fields, one instance serves every caller.
     */
    private static final ReceivedNotificationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReceivedNotificationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
