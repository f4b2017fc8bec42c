/*
 * Supplies the StandingsViewModel key string through one shared, stateless factory whose get()
 * delegates to provide().
 */
package dalvilin.soccer.ui.standings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StandingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StandingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide() is rejected here with an exception rather than being added
    // to the set.
    return Preconditions.checkNotNullFromProvides(StandingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class idiom creates INSTANCE once, on the first call to create(), with thread
   * safety coming from Java's class initialization rules.
   */
  private static final class InstanceHolder {
    private static final StandingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StandingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
