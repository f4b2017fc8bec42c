/*
 * Exposes the module's match-details delegate, a type from the details package, to Dagger. Each
 * get() forwards to the module's no-argument provide method. The returned delegate is checked
 * against null.
 */
package dalvilin.soccer.ui.delegates;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dalvilin.soccer.ui.details.MatchDetailsViewModelDelegate;

public final class UiViewModelDelegateModule_ProvideMatchDetailsViewModelDelegateFactory implements Factory<MatchDetailsViewModelDelegate> {
  /**
   * Module instance supplied once at construction and used for every request.
   */
  private final UiViewModelDelegateModule module;

  public UiViewModelDelegateModule_ProvideMatchDetailsViewModelDelegateFactory(
      UiViewModelDelegateModule module) {
    this.module = module;
  }

  @Override
  public MatchDetailsViewModelDelegate get() {
    return provideMatchDetailsViewModelDelegate(module);
  }

  public static UiViewModelDelegateModule_ProvideMatchDetailsViewModelDelegateFactory create(
      UiViewModelDelegateModule module) {
    return new UiViewModelDelegateModule_ProvideMatchDetailsViewModelDelegateFactory(module);
  }

  public static MatchDetailsViewModelDelegate provideMatchDetailsViewModelDelegate(
      UiViewModelDelegateModule module) {
    // Whether repeated calls share one delegate depends only on the module method, because nothing
    // here caches the result.
    return Preconditions.checkNotNullFromProvides(module.provideMatchDetailsViewModelDelegate());
  }
}
