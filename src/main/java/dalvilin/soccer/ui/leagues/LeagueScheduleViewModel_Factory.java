/*
 * Builds LeagueScheduleViewModel objects from four providers held since construction. Each get()
 * asks the repository, storage, delegate and saved-state providers for a value, in that order, and
 * passes the values to newInstance, which runs the view model constructor. create is a static way
 * to call this class's constructor. newInstance alone serves callers that already hold all four
 * values.
 */
package dalvilin.soccer.ui.leagues;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import dalvilin.soccer.repositories.LeaguesRepository;
import dalvilin.soccer.storage.SoccerStorage;
import dalvilin.soccer.ui.delegates.ResourceUiViewModelDelegate;

public final class LeagueScheduleViewModel_Factory implements Factory<LeagueScheduleViewModel> {
  private final Provider<LeaguesRepository> leaguesRepositoryProvider;

  private final Provider<SoccerStorage> soccerStorageProvider;

  private final Provider<ResourceUiViewModelDelegate> resourceUiViewModelDelegateProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public LeagueScheduleViewModel_Factory(
      Provider<LeaguesRepository> leaguesRepositoryProvider,
      Provider<SoccerStorage> soccerStorageProvider,
      Provider<ResourceUiViewModelDelegate> resourceUiViewModelDelegateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.leaguesRepositoryProvider = leaguesRepositoryProvider;
    this.soccerStorageProvider = soccerStorageProvider;
    this.resourceUiViewModelDelegateProvider = resourceUiViewModelDelegateProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LeagueScheduleViewModel get() {
    // Nothing is cached here: every call builds a new view model and queries each provider again,
    // so any sharing of one instance is up to the caller.
    return newInstance(leaguesRepositoryProvider.get(), soccerStorageProvider.get(), resourceUiViewModelDelegateProvider.get(), savedStateHandleProvider.get());
  }

  public static LeagueScheduleViewModel_Factory create(
      Provider<LeaguesRepository> leaguesRepositoryProvider,
      Provider<SoccerStorage> soccerStorageProvider,
      Provider<ResourceUiViewModelDelegate> resourceUiViewModelDelegateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LeagueScheduleViewModel_Factory(leaguesRepositoryProvider, soccerStorageProvider, resourceUiViewModelDelegateProvider, savedStateHandleProvider);
  }

  /**
   * Parameter order matches the fields, the constructor, create and get(). Adding a dependency
   * means changing all of them together.
   */
  public static LeagueScheduleViewModel newInstance(LeaguesRepository leaguesRepository,
      SoccerStorage soccerStorage, ResourceUiViewModelDelegate resourceUiDelegate,
      SavedStateHandle savedStateHandle) {
    return new LeagueScheduleViewModel(leaguesRepository, soccerStorage, resourceUiDelegate, savedStateHandle);
  }
}
