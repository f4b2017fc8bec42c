/*
 * Builds MatchesPageViewModel instances from five providers: GamesRepository, SoccerStorage,
 * ResourceUiViewModelDelegate, LeaguesUpdateViewModelDelegate and SavedStateHandle. create() only
 * keeps the providers. get() resolves all five and passes them to newInstance, which calls the
 * constructor with the arguments in the same order. Nothing is cached here, so every get() yields
 * a separate view model.
 */
package dalvilin.soccer.ui.matches;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import dalvilin.soccer.repositories.GamesRepository;
import dalvilin.soccer.storage.SoccerStorage;
import dalvilin.soccer.ui.delegates.LeaguesUpdateViewModelDelegate;
import dalvilin.soccer.ui.delegates.ResourceUiViewModelDelegate;

public final class MatchesPageViewModel_Factory implements Factory<MatchesPageViewModel> {
  /**
   * Each provider field is final and is set once in the constructor; the factory stores only
   * providers and never holds resolved values.
   */
  private final Provider<GamesRepository> gamesRepositoryProvider;

  private final Provider<SoccerStorage> soccerStorageProvider;

  private final Provider<ResourceUiViewModelDelegate> resourceUiViewModelDelegateProvider;

  /**
   * The field name says leaguesUpdated while the type is LeaguesUpdateViewModelDelegate; it is
   * filled from the fourth constructor argument.
   */
  private final Provider<LeaguesUpdateViewModelDelegate> leaguesUpdatedDelegateProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MatchesPageViewModel_Factory(Provider<GamesRepository> gamesRepositoryProvider,
      Provider<SoccerStorage> soccerStorageProvider,
      Provider<ResourceUiViewModelDelegate> resourceUiViewModelDelegateProvider,
      Provider<LeaguesUpdateViewModelDelegate> leaguesUpdatedDelegateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.gamesRepositoryProvider = gamesRepositoryProvider;
    this.soccerStorageProvider = soccerStorageProvider;
    this.resourceUiViewModelDelegateProvider = resourceUiViewModelDelegateProvider;
    this.leaguesUpdatedDelegateProvider = leaguesUpdatedDelegateProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MatchesPageViewModel get() {
    // All five providers are asked again on each call, in argument order. For example, calling
    // get() twice makes ten provider calls and returns two distinct view models. An exception from
    // any provider stops construction before the later providers are asked.
    return newInstance(gamesRepositoryProvider.get(), soccerStorageProvider.get(), resourceUiViewModelDelegateProvider.get(), leaguesUpdatedDelegateProvider.get(), savedStateHandleProvider.get());
  }

  public static MatchesPageViewModel_Factory create(
      Provider<GamesRepository> gamesRepositoryProvider,
      Provider<SoccerStorage> soccerStorageProvider,
      Provider<ResourceUiViewModelDelegate> resourceUiViewModelDelegateProvider,
      Provider<LeaguesUpdateViewModelDelegate> leaguesUpdatedDelegateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // A new factory is made per call; it keeps references to the given providers without resolving
    // them.
    return new MatchesPageViewModel_Factory(gamesRepositoryProvider, soccerStorageProvider, resourceUiViewModelDelegateProvider, leaguesUpdatedDelegateProvider, savedStateHandleProvider);
  }

  public static MatchesPageViewModel newInstance(GamesRepository gamesRepository,
      SoccerStorage soccerStorage, ResourceUiViewModelDelegate resourceUiViewModelDelegate,
      LeaguesUpdateViewModelDelegate leaguesUpdatedDelegate, SavedStateHandle savedStateHandle) {
    // Callers that already hold the five dependencies can use this directly. The order must stay
    // aligned with the MatchesPageViewModel constructor, because two of the arguments are both
    // delegate types.
    return new MatchesPageViewModel(gamesRepository, soccerStorage, resourceUiViewModelDelegate, leaguesUpdatedDelegate, savedStateHandle);
  }
}
