/*
 * Builds ClubScheduleViewModel from four dependencies: TeamsRepository, SoccerStorage,
 * ResourceUiViewModelDelegate and SavedStateHandle. A provider for each is fixed at construction
 * or through create(), and get() resolves them all and passes them to newInstance, which calls the
 * view model constructor.
 */
package dalvilin.soccer.ui.clubs;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import dalvilin.soccer.repositories.TeamsRepository;
import dalvilin.soccer.storage.SoccerStorage;
import dalvilin.soccer.ui.delegates.ResourceUiViewModelDelegate;

public final class ClubScheduleViewModel_Factory implements Factory<ClubScheduleViewModel> {
  private final Provider<TeamsRepository> teamsRepositoryProvider;

  private final Provider<SoccerStorage> soccerStorageProvider;

  /**
   * The delegate comes from its own provider, so its lifetime is decided wherever that provider is
   * bound, not here.
   */
  private final Provider<ResourceUiViewModelDelegate> resourceUiViewModelDelegateProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ClubScheduleViewModel_Factory(Provider<TeamsRepository> teamsRepositoryProvider,
      Provider<SoccerStorage> soccerStorageProvider,
      Provider<ResourceUiViewModelDelegate> resourceUiViewModelDelegateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.teamsRepositoryProvider = teamsRepositoryProvider;
    this.soccerStorageProvider = soccerStorageProvider;
    this.resourceUiViewModelDelegateProvider = resourceUiViewModelDelegateProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ClubScheduleViewModel get() {
    // All four providers are queried on every call in the order written: teams, storage, delegate,
    // saved state. Nothing is cached, so two calls yield two separate view models.
    return newInstance(teamsRepositoryProvider.get(), soccerStorageProvider.get(), resourceUiViewModelDelegateProvider.get(), savedStateHandleProvider.get());
  }

  public static ClubScheduleViewModel_Factory create(
      Provider<TeamsRepository> teamsRepositoryProvider,
      Provider<SoccerStorage> soccerStorageProvider,
      Provider<ResourceUiViewModelDelegate> resourceUiViewModelDelegateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ClubScheduleViewModel_Factory(teamsRepositoryProvider, soccerStorageProvider, resourceUiViewModelDelegateProvider, savedStateHandleProvider);
  }

  /**
   * Usable without any providers when all four dependencies are already at hand; in this class it
   * is the only place the constructor is called.
   */
  public static ClubScheduleViewModel newInstance(TeamsRepository teamsRepository,
      SoccerStorage soccerStorage, ResourceUiViewModelDelegate resourceUiViewModelDelegate,
      SavedStateHandle savedStateHandle) {
    return new ClubScheduleViewModel(teamsRepository, soccerStorage, resourceUiViewModelDelegate, savedStateHandle);
  }
}
