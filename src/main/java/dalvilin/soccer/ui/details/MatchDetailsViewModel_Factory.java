/*
 * Builds MatchDetailsViewModel instances for Dagger from seven providers, one per constructor
 * argument. The constructor only stores the providers, so nothing is resolved until get() is
 * called. get() asks each provider once, in argument order, and passes the results to newInstance.
 * create is a static shorthand for the constructor, and newInstance lets callers that already hold
 * the objects skip the providers.
 */
package dalvilin.soccer.ui.details;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import dalvilin.soccer.repositories.GamesRepository;
import dalvilin.soccer.storage.SoccerStorage;
import dalvilin.soccer.ui.delegates.AppBarOffsetViewModelDelegate;
import dalvilin.soccer.ui.delegates.NavigationViewModelDelegate;
import dalvilin.soccer.ui.delegates.NotificationsViewModelDelegate;
import dalvilin.soccer.ui.delegates.ResourceUiViewModelDelegate;

public final class MatchDetailsViewModel_Factory implements Factory<MatchDetailsViewModel> {
  /**
   * Providers are held rather than values, so each get() call resolves its dependencies anew,
   * following whatever scope each binding carries.
   */
  private final Provider<GamesRepository> gamesRepositoryProvider;

  private final Provider<SoccerStorage> soccerStorageProvider;

  private final Provider<AppBarOffsetViewModelDelegate> appBarOffsetViewModelDelegateProvider;

  private final Provider<ResourceUiViewModelDelegate> resourceUiViewModelDelegateProvider;

  private final Provider<NavigationViewModelDelegate> navigationViewModelDelegateProvider;

  private final Provider<NotificationsViewModelDelegate> notificationsViewModelDelegateProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MatchDetailsViewModel_Factory(Provider<GamesRepository> gamesRepositoryProvider,
      Provider<SoccerStorage> soccerStorageProvider,
      Provider<AppBarOffsetViewModelDelegate> appBarOffsetViewModelDelegateProvider,
      Provider<ResourceUiViewModelDelegate> resourceUiViewModelDelegateProvider,
      Provider<NavigationViewModelDelegate> navigationViewModelDelegateProvider,
      Provider<NotificationsViewModelDelegate> notificationsViewModelDelegateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Only stores the providers. No dependency is built here, so the factory can exist before its
    // dependencies can be constructed.
    this.gamesRepositoryProvider = gamesRepositoryProvider;
    this.soccerStorageProvider = soccerStorageProvider;
    this.appBarOffsetViewModelDelegateProvider = appBarOffsetViewModelDelegateProvider;
    this.resourceUiViewModelDelegateProvider = resourceUiViewModelDelegateProvider;
    this.navigationViewModelDelegateProvider = navigationViewModelDelegateProvider;
    this.notificationsViewModelDelegateProvider = notificationsViewModelDelegateProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Resolves all seven providers on every call and constructs a new view model each time. If a
   * provider throws, the build stops before the constructor runs.
   */
  @Override
  public MatchDetailsViewModel get() {
    return newInstance(gamesRepositoryProvider.get(), soccerStorageProvider.get(), appBarOffsetViewModelDelegateProvider.get(), resourceUiViewModelDelegateProvider.get(), navigationViewModelDelegateProvider.get(), notificationsViewModelDelegateProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning a factory whose seven providers stay
   * unresolved.
   */
  public static MatchDetailsViewModel_Factory create(
      Provider<GamesRepository> gamesRepositoryProvider,
      Provider<SoccerStorage> soccerStorageProvider,
      Provider<AppBarOffsetViewModelDelegate> appBarOffsetViewModelDelegateProvider,
      Provider<ResourceUiViewModelDelegate> resourceUiViewModelDelegateProvider,
      Provider<NavigationViewModelDelegate> navigationViewModelDelegateProvider,
      Provider<NotificationsViewModelDelegate> notificationsViewModelDelegateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MatchDetailsViewModel_Factory(gamesRepositoryProvider, soccerStorageProvider, appBarOffsetViewModelDelegateProvider, resourceUiViewModelDelegateProvider, navigationViewModelDelegateProvider, notificationsViewModelDelegateProvider, savedStateHandleProvider);
  }

  /**
   * Passes the seven arguments straight to the MatchDetailsViewModel constructor in the same
   * order. If that constructor's parameters change, this method and get() must change with it.
   */
  public static MatchDetailsViewModel newInstance(GamesRepository gamesRepository,
      SoccerStorage soccerStorage,
      AppBarOffsetViewModelDelegate appBarOffsetViewModelDelegate,
      ResourceUiViewModelDelegate resourceUiViewModelDelegate,
      NavigationViewModelDelegate navigationViewModelDelegate,
      NotificationsViewModelDelegate notificationsViewModelDelegate,
      SavedStateHandle savedStateHandle) {
    return new MatchDetailsViewModel(gamesRepository, soccerStorage, appBarOffsetViewModelDelegate, resourceUiViewModelDelegate, navigationViewModelDelegate, notificationsViewModelDelegate, savedStateHandle);
  }
}
