/*
 * Exposes the module's leagues-update delegate to Dagger. It keeps the module instance and
 * forwards each get() to the module's provide method. The result is checked against null.
 */
package dalvilin.soccer.ui.delegates;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiViewModelDelegateModule_ProvideLeaguesUpdateDelegateFactory implements Factory<LeaguesUpdateViewModelDelegate> {
  private final UiViewModelDelegateModule module;

  public UiViewModelDelegateModule_ProvideLeaguesUpdateDelegateFactory(
      UiViewModelDelegateModule module) {
    // The module reference is stored as given; every later get() depends on it.
    this.module = module;
  }

  @Override
  public LeaguesUpdateViewModelDelegate get() {
    return provideLeaguesUpdateDelegate(module);
  }

  public static UiViewModelDelegateModule_ProvideLeaguesUpdateDelegateFactory create(
      UiViewModelDelegateModule module) {
    return new UiViewModelDelegateModule_ProvideLeaguesUpdateDelegateFactory(module);
  }

  public static LeaguesUpdateViewModelDelegate provideLeaguesUpdateDelegate(
      UiViewModelDelegateModule module) {
    // A null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideLeaguesUpdateDelegate());
  }
}
