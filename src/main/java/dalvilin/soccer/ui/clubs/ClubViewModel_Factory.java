/*
 * Builds ClubViewModel instances for Dagger. The factory keeps one Provider for each of the four
 * constructor dependencies, all set once in the constructor. Each get() call asks every provider
 * for a value and forwards the four values to newInstance, which calls the ClubViewModel
 * constructor. create() wires a factory from providers, while newInstance builds the view model
 * directly when a caller already holds the dependencies.
 */
package dalvilin.soccer.ui.clubs;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import dalvilin.soccer.repositories.TeamsRepository;
import dalvilin.soccer.ui.delegates.NavigationViewModelDelegate;
import dalvilin.soccer.ui.delegates.NotificationsViewModelDelegate;

public final class ClubViewModel_Factory implements Factory<ClubViewModel> {
  private final Provider<TeamsRepository> teamsRepositoryProvider;

  private final Provider<NavigationViewModelDelegate> navigationViewModelDelegateProvider;

  private final Provider<NotificationsViewModelDelegate> notificationsViewModelDelegateProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ClubViewModel_Factory(Provider<TeamsRepository> teamsRepositoryProvider,
      Provider<NavigationViewModelDelegate> navigationViewModelDelegateProvider,
      Provider<NotificationsViewModelDelegate> notificationsViewModelDelegateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.teamsRepositoryProvider = teamsRepositoryProvider;
    this.navigationViewModelDelegateProvider = navigationViewModelDelegateProvider;
    this.notificationsViewModelDelegateProvider = notificationsViewModelDelegateProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ClubViewModel get() {
    // Providers are queried in argument order on every call, and the factory caches nothing, so
    // whether two calls share a repository or delegate depends only on how each provider is
    // scoped.
    return newInstance(teamsRepositoryProvider.get(), navigationViewModelDelegateProvider.get(), notificationsViewModelDelegateProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static counterpart of the constructor that gives Dagger one uniform way to build this factory.
   */
  public static ClubViewModel_Factory create(Provider<TeamsRepository> teamsRepositoryProvider,
      Provider<NavigationViewModelDelegate> navigationViewModelDelegateProvider,
      Provider<NotificationsViewModelDelegate> notificationsViewModelDelegateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ClubViewModel_Factory(teamsRepositoryProvider, navigationViewModelDelegateProvider, notificationsViewModelDelegateProvider, savedStateHandleProvider);
  }

  /**
   * Parameter order must match the ClubViewModel constructor, because get() forwards the provider
   * values in exactly these positions.
   */
  public static ClubViewModel newInstance(TeamsRepository teamsRepository,
      NavigationViewModelDelegate navigationViewModelDelegate,
      NotificationsViewModelDelegate notificationsViewModelDelegate,
      SavedStateHandle savedStateHandle) {
    return new ClubViewModel(teamsRepository, navigationViewModelDelegate, notificationsViewModelDelegate, savedStateHandle);
  }
}
