/*
 * Exposes the module's navigation delegate to Dagger by forwarding each get() to the module's
 * provide method. The result is checked against null. Unlike
 * NavigationViewModelDelegateImpl_Factory, this path lets the module decide which implementation
 * is returned.
 */
package dalvilin.soccer.ui.delegates;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiViewModelDelegateModule_ProvideNavigationViewModelDelegateFactory implements Factory<NavigationViewModelDelegate> {
  /**
   * Module instance held for the factory's lifetime.
   */
  private final UiViewModelDelegateModule module;

  public UiViewModelDelegateModule_ProvideNavigationViewModelDelegateFactory(
      UiViewModelDelegateModule module) {
    this.module = module;
  }

  @Override
  public NavigationViewModelDelegate get() {
    return provideNavigationViewModelDelegate(module);
  }

  public static UiViewModelDelegateModule_ProvideNavigationViewModelDelegateFactory create(
      UiViewModelDelegateModule module) {
    return new UiViewModelDelegateModule_ProvideNavigationViewModelDelegateFactory(module);
  }

  public static NavigationViewModelDelegate provideNavigationViewModelDelegate(
      UiViewModelDelegateModule module) {
    // A null from the module fails here with a NullPointerException rather than reaching a
    // consumer.
    return Preconditions.checkNotNullFromProvides(module.provideNavigationViewModelDelegate());
  }
}
