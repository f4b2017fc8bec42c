/*
 * Exposes the module's resource UI delegate to Dagger. Each get() forwards to the module's
 * no-argument provide method. The result is checked against null.
 */
package dalvilin.soccer.ui.delegates;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiViewModelDelegateModule_ProvideResourceUiViewModelDelegateFactory implements Factory<ResourceUiViewModelDelegate> {
  /**
   * Module whose provide method is called on every request; it is never reassigned.
   */
  private final UiViewModelDelegateModule module;

  public UiViewModelDelegateModule_ProvideResourceUiViewModelDelegateFactory(
      UiViewModelDelegateModule module) {
    this.module = module;
  }

  @Override
  public ResourceUiViewModelDelegate get() {
    return provideResourceUiViewModelDelegate(module);
  }

  public static UiViewModelDelegateModule_ProvideResourceUiViewModelDelegateFactory create(
      UiViewModelDelegateModule module) {
    return new UiViewModelDelegateModule_ProvideResourceUiViewModelDelegateFactory(module);
  }

  public static ResourceUiViewModelDelegate provideResourceUiViewModelDelegate(
      UiViewModelDelegateModule module) {
    // The delegate is not cached, so the module method alone determines whether callers share an
    // instance.
    return Preconditions.checkNotNullFromProvides(module.provideResourceUiViewModelDelegate());
  }
}
