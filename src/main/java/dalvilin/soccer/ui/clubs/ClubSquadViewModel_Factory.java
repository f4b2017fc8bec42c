/*
 * Creates ClubSquadViewModel from a TeamsRepository, a ResourceUiViewModelDelegate and a
 * SavedStateHandle: the constructor or create() stores a provider for each, and get() resolves all
 * three and hands them to newInstance, which calls the view model constructor.
 */
package dalvilin.soccer.ui.clubs;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import dalvilin.soccer.repositories.TeamsRepository;
import dalvilin.soccer.ui.delegates.ResourceUiViewModelDelegate;

public final class ClubSquadViewModel_Factory implements Factory<ClubSquadViewModel> {
  private final Provider<TeamsRepository> teamsRepositoryProvider;

  private final Provider<ResourceUiViewModelDelegate> resourceUiViewModelDelegateProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ClubSquadViewModel_Factory(Provider<TeamsRepository> teamsRepositoryProvider,
      Provider<ResourceUiViewModelDelegate> resourceUiViewModelDelegateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.teamsRepositoryProvider = teamsRepositoryProvider;
    this.resourceUiViewModelDelegateProvider = resourceUiViewModelDelegateProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ClubSquadViewModel get() {
    // Each call draws values anew in the order teams, delegate, saved state; a failure in any
    // provider aborts before the view model is built.
    return newInstance(teamsRepositoryProvider.get(), resourceUiViewModelDelegateProvider.get(), savedStateHandleProvider.get());
  }

  public static ClubSquadViewModel_Factory create(Provider<TeamsRepository> teamsRepositoryProvider,
      Provider<ResourceUiViewModelDelegate> resourceUiViewModelDelegateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ClubSquadViewModel_Factory(teamsRepositoryProvider, resourceUiViewModelDelegateProvider, savedStateHandleProvider);
  }

  /**
   * Takes no SoccerStorage, unlike ClubScheduleViewModel_Factory.newInstance; the arguments follow
   * the constructor's order.
   */
  public static ClubSquadViewModel newInstance(TeamsRepository teamsRepository,
      ResourceUiViewModelDelegate resourceUiViewModelDelegate, SavedStateHandle savedStateHandle) {
    return new ClubSquadViewModel(teamsRepository, resourceUiViewModelDelegate, savedStateHandle);
  }
}
