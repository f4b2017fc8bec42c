/*
 * Exposes KeyModule.provide to Dagger as a Factory<String>. get() and the static provide() both
 * return the same key string, and Preconditions.checkNotNullFromProvides rejects a null from the
 * module.
 */
package dalvilin.soccer.ui.leagues;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LeaguesEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LeaguesEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LeaguesEditViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded only on the first create(), so the single stateless instance is
   * built lazily and once, with class initialization guarding it across threads.
   */
  private static final class InstanceHolder {
    private static final LeaguesEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeaguesEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
