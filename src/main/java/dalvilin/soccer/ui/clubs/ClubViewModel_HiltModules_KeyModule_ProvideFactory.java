/*
 * Supplies the ClubViewModel key string to Dagger through a single shared factory. Both get() and
 * the static provide() delegate to KeyModule.provide() and fail with a NullPointerException if it
 * returns null.
 */
package dalvilin.soccer.ui.clubs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClubViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClubViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ClubViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder defers building the shared factory until create() first reads INSTANCE, and
   * JVM class initialization runs that only once.
   */
  private static final class InstanceHolder {
    private static final ClubViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClubViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
