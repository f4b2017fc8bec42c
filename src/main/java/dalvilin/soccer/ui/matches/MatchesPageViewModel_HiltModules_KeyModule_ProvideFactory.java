/*
 * Exposes MatchesPageViewModel's KeyModule.provide to Dagger as a Factory<String>. Both get() and
 * the static provide() return the key, and checkNotNullFromProvides fails if the module returns
 * null.
 */
package dalvilin.soccer.ui.matches;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatchesPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MatchesPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MatchesPageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is initialized on the first create(), so the one stateless instance is built
   * lazily, once, and thread-safely by class loading.
   */
  private static final class InstanceHolder {
    private static final MatchesPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MatchesPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
