/*
 * Builds LeaguesEditViewModel objects from the same four dependency types that
 * LeaguesAddViewModel_Factory uses: a leagues repository, storage, a
 * LeaguesUpdateViewModelDelegate and a SavedStateHandle. The delegate's provider lives in
 * leaguesUpdatedDelegateProvider. Each get() takes one value from every provider in that order and
 * hands the values to newInstance, which calls the view model constructor. create is a static
 * wrapper over the constructor.
 */
package dalvilin.soccer.ui.leagues;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import dalvilin.soccer.repositories.LeaguesRepository;
import dalvilin.soccer.storage.SoccerStorage;
import dalvilin.soccer.ui.delegates.LeaguesUpdateViewModelDelegate;

public final class LeaguesEditViewModel_Factory implements Factory<LeaguesEditViewModel> {
  private final Provider<LeaguesRepository> leaguesRepositoryProvider;

  private final Provider<SoccerStorage> soccerStorageProvider;

  private final Provider<LeaguesUpdateViewModelDelegate> leaguesUpdatedDelegateProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public LeaguesEditViewModel_Factory(
      Provider<LeaguesRepository> leaguesRepositoryProvider,
      Provider<SoccerStorage> soccerStorageProvider,
      Provider<LeaguesUpdateViewModelDelegate> leaguesUpdatedDelegateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.leaguesRepositoryProvider = leaguesRepositoryProvider;
    this.soccerStorageProvider = soccerStorageProvider;
    this.leaguesUpdatedDelegateProvider = leaguesUpdatedDelegateProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LeaguesEditViewModel get() {
    // Each call builds a separate view model and asks every provider again, so nothing here is
    // reused between calls.
    return newInstance(leaguesRepositoryProvider.get(), soccerStorageProvider.get(), leaguesUpdatedDelegateProvider.get(), savedStateHandleProvider.get());
  }

  public static LeaguesEditViewModel_Factory create(
      Provider<LeaguesRepository> leaguesRepositoryProvider,
      Provider<SoccerStorage> soccerStorageProvider,
      Provider<LeaguesUpdateViewModelDelegate> leaguesUpdatedDelegateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LeaguesEditViewModel_Factory(leaguesRepositoryProvider, soccerStorageProvider, leaguesUpdatedDelegateProvider, savedStateHandleProvider);
  }

  /**
   * The parameter order matches get(), the fields and the constructor. A dependency added or
   * removed must change all of them in step.
   */
  public static LeaguesEditViewModel newInstance(LeaguesRepository leaguesRepository,
      SoccerStorage soccerStorage, LeaguesUpdateViewModelDelegate leaguesUpdateViewModelDelegate,
      SavedStateHandle savedStateHandle) {
    return new LeaguesEditViewModel(leaguesRepository, soccerStorage, leaguesUpdateViewModelDelegate, savedStateHandle);
  }
}
