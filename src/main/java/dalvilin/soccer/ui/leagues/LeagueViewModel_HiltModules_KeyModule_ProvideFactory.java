/*
 * Returns the LeagueViewModel key string from KeyModule.provide. The string is wrapped in
 * checkNotNullFromProvides, so a null from the module fails right away.
 */
package dalvilin.soccer.ui.leagues;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LeagueViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LeagueViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LeagueViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The one shared factory is built only when create first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final LeagueViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeagueViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
