/*
 * Exposes KeyModule's class-name string as a Factory and shares one stateless instance through a
 * lazily loaded holder class. get and the static provide both return that string after checking it
 * is non-null.
 */
package dalvilin.soccer.ui.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatchOddsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MatchOddsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MatchOddsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MatchOddsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MatchOddsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
