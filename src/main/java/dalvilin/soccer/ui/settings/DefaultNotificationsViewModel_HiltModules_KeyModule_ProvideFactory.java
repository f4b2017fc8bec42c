/*
 * Exposes the KeyModule string as a Factory, handing out one shared factory instance that lives in
 * a holder class.
 */
package dalvilin.soccer.ui.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultNotificationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DefaultNotificationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same shared object on every call, since the factory has no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null; KeyModule.provide returns
    // a constant, so this check passes.
    return Preconditions.checkNotNullFromProvides(DefaultNotificationsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Under JVM class initialization rules, INSTANCE is created only when create first reads it.
   */
  private static final class InstanceHolder {
    private static final DefaultNotificationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DefaultNotificationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
