/*
 * Builds MatchesPagerViewModel instances from providers of SoccerStorage,
 * MatchesInfinitePagerDelegate and SavedStateHandle. create() only wraps the providers. get()
 * resolves them on every call and passes them to newInstance in constructor order.
 */
package dalvilin.soccer.ui.matches;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import dalvilin.soccer.storage.SoccerStorage;

public final class MatchesPagerViewModel_Factory implements Factory<MatchesPagerViewModel> {
  private final Provider<SoccerStorage> soccerStorageProvider;

  /**
   * The delegate is requested by its declared type MatchesInfinitePagerDelegate rather than by the
   * Impl class. Which implementation arrives therefore depends on the binding for that type.
   */
  private final Provider<MatchesInfinitePagerDelegate> matchesInfinitePagerDelegateProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MatchesPagerViewModel_Factory(Provider<SoccerStorage> soccerStorageProvider,
      Provider<MatchesInfinitePagerDelegate> matchesInfinitePagerDelegateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.soccerStorageProvider = soccerStorageProvider;
    this.matchesInfinitePagerDelegateProvider = matchesInfinitePagerDelegateProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MatchesPagerViewModel get() {
    // Each call queries all three providers in argument order and returns a new view model. A
    // throwing provider stops construction before the providers after it are asked.
    return newInstance(soccerStorageProvider.get(), matchesInfinitePagerDelegateProvider.get(), savedStateHandleProvider.get());
  }

  public static MatchesPagerViewModel_Factory create(
      Provider<SoccerStorage> soccerStorageProvider,
      Provider<MatchesInfinitePagerDelegate> matchesInfinitePagerDelegateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MatchesPagerViewModel_Factory(soccerStorageProvider, matchesInfinitePagerDelegateProvider, savedStateHandleProvider);
  }

  public static MatchesPagerViewModel newInstance(SoccerStorage soccerStorage,
      MatchesInfinitePagerDelegate matchesInfinitePagerDelegate,
      SavedStateHandle savedStateHandle) {
    // Callers holding concrete dependencies can build the view model here directly; the argument
    // order matches the MatchesPagerViewModel constructor.
    return new MatchesPagerViewModel(soccerStorage, matchesInfinitePagerDelegate, savedStateHandle);
  }
}
