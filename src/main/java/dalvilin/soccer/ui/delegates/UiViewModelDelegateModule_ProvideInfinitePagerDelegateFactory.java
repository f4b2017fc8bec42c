/*
 * Exposes the module's matches infinite-pager delegate to Dagger. The factory combines the fixed
 * module instance with a SoccerStorage provider. On each get() it fetches storage, then passes it
 * to the module's provide method. A null result from that method makes the call fail with a
 * NullPointerException.
 */
package dalvilin.soccer.ui.delegates;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvilin.soccer.storage.SoccerStorage;
import dalvilin.soccer.ui.matches.MatchesInfinitePagerDelegate;

public final class UiViewModelDelegateModule_ProvideInfinitePagerDelegateFactory implements Factory<MatchesInfinitePagerDelegate> {
  private final UiViewModelDelegateModule module;

  /**
   * Storage is read through a provider at each get(), so the factory does not pin one storage
   * value at construction.
   */
  private final Provider<SoccerStorage> soccerStorageProvider;

  public UiViewModelDelegateModule_ProvideInfinitePagerDelegateFactory(
      UiViewModelDelegateModule module, Provider<SoccerStorage> soccerStorageProvider) {
    this.module = module;
    this.soccerStorageProvider = soccerStorageProvider;
  }

  @Override
  public MatchesInfinitePagerDelegate get() {
    // Storage is resolved first and then handed to the module, which receives it as its only
    // argument.
    return provideInfinitePagerDelegate(module, soccerStorageProvider.get());
  }

  public static UiViewModelDelegateModule_ProvideInfinitePagerDelegateFactory create(
      UiViewModelDelegateModule module, Provider<SoccerStorage> soccerStorageProvider) {
    return new UiViewModelDelegateModule_ProvideInfinitePagerDelegateFactory(module, soccerStorageProvider);
  }

  public static MatchesInfinitePagerDelegate provideInfinitePagerDelegate(
      UiViewModelDelegateModule module, SoccerStorage soccerStorage) {
    // Static entry that lets callers holding a storage object build the delegate without going
    // through providers.
    return Preconditions.checkNotNullFromProvides(module.provideInfinitePagerDelegate(soccerStorage));
  }
}
