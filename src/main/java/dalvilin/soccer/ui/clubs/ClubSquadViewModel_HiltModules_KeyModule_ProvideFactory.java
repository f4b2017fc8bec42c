/*
 * Factory<String> that returns ClubSquadViewModel's key by calling KeyModule.provide() through a
 * null check, shared as one instance.
 */
package dalvilin.soccer.ui.clubs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClubSquadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClubSquadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same holder instance; no new factory is ever created here.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ClubSquadViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ClubSquadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClubSquadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
