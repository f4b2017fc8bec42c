/*
 * Builds StandingsViewModel instances from four providers that are stored at construction. Neither
 * the constructor nor create resolves anything; they only keep the providers. On every call, get()
 * pulls one value from each provider and passes them to newInstance, which always runs the
 * ViewModel constructor, so each get() yields a fresh StandingsViewModel.
 */
package dalvilin.soccer.ui.standings;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import dalvilin.soccer.repositories.LeaguesRepository;
import dalvilin.soccer.storage.SoccerStorage;
import dalvilin.soccer.ui.delegates.ResourceUiViewModelDelegate;

public final class StandingsViewModel_Factory implements Factory<StandingsViewModel> {
  private final Provider<SoccerStorage> soccerStorageProvider;

  private final Provider<LeaguesRepository> leaguesRepositoryProvider;

  private final Provider<ResourceUiViewModelDelegate> resourceUiViewModelDelegateProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public StandingsViewModel_Factory(Provider<SoccerStorage> soccerStorageProvider,
      Provider<LeaguesRepository> leaguesRepositoryProvider,
      Provider<ResourceUiViewModelDelegate> resourceUiViewModelDelegateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.soccerStorageProvider = soccerStorageProvider;
    this.leaguesRepositoryProvider = leaguesRepositoryProvider;
    this.resourceUiViewModelDelegateProvider = resourceUiViewModelDelegateProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public StandingsViewModel get() {
    // Providers are queried in constructor order: storage, leagues repository, UI delegate, then
    // saved state. Whether each one returns a shared or a new object depends on that dependency's
    // own binding, not on this factory.
    return newInstance(soccerStorageProvider.get(), leaguesRepositoryProvider.get(), resourceUiViewModelDelegateProvider.get(), savedStateHandleProvider.get());
  }

  public static StandingsViewModel_Factory create(Provider<SoccerStorage> soccerStorageProvider,
      Provider<LeaguesRepository> leaguesRepositoryProvider,
      Provider<ResourceUiViewModelDelegate> resourceUiViewModelDelegateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new StandingsViewModel_Factory(soccerStorageProvider, leaguesRepositoryProvider, resourceUiViewModelDelegateProvider, savedStateHandleProvider);
  }

  /**
   * The argument order mirrors StandingsViewModel's constructor. If that constructor's parameters
   * change, this method and get() must change with it.
   */
  public static StandingsViewModel newInstance(SoccerStorage soccerStorage,
      LeaguesRepository leaguesRepository, ResourceUiViewModelDelegate resourceUiViewModelDelegate,
      SavedStateHandle savedStateHandle) {
    return new StandingsViewModel(soccerStorage, leaguesRepository, resourceUiViewModelDelegate, savedStateHandle);
  }
}
