/*
 * Exposes UiViewModelDelegateModule's app-bar offset delegate to Dagger. The factory holds the
 * module instance and forwards every get() to the module's provide method. A null result is
 * rejected with a NullPointerException.
 */
package dalvilin.soccer.ui.delegates;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiViewModelDelegateModule_ProvideAppBarOffsetViewModelDelegateFactory implements Factory<AppBarOffsetViewModelDelegate> {
  /**
   * Module instance whose provide method supplies the delegate; it is supplied at construction and
   * never replaced.
   */
  private final UiViewModelDelegateModule module;

  public UiViewModelDelegateModule_ProvideAppBarOffsetViewModelDelegateFactory(
      UiViewModelDelegateModule module) {
    this.module = module;
  }

  @Override
  public AppBarOffsetViewModelDelegate get() {
    return provideAppBarOffsetViewModelDelegate(module);
  }

  public static UiViewModelDelegateModule_ProvideAppBarOffsetViewModelDelegateFactory create(
      UiViewModelDelegateModule module) {
    return new UiViewModelDelegateModule_ProvideAppBarOffsetViewModelDelegateFactory(module);
  }

  public static AppBarOffsetViewModelDelegate provideAppBarOffsetViewModelDelegate(
      UiViewModelDelegateModule module) {
    // checkNotNullFromProvides turns a null from the module into an immediate failure here rather
    // than a later null dereference in a consumer.
    return Preconditions.checkNotNullFromProvides(module.provideAppBarOffsetViewModelDelegate());
  }
}
