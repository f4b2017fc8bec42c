/*
 * Factory<String> for SetNotificationsViewModel's key; create() hands out one shared instance, and
 * provide() null-checks KeyModule.provide().
 */
package dalvilin.soccer.ui.alerts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetNotificationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SetNotificationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() yields null, so this factory never passes a null key on.
    return Preconditions.checkNotNullFromProvides(SetNotificationsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SetNotificationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetNotificationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
