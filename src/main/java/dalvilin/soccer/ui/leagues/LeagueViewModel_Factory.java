/*
 * Builds LeagueViewModel objects from a notifications repository, a navigation delegate, a
 * notifications delegate and a SavedStateHandle. The four providers are fixed at construction.
 * Each get() asks every provider for a value in that order and passes the values to newInstance,
 * which calls the view model constructor. create only wraps the constructor. newInstance lets a
 * caller that already holds the four values skip the providers.
 */
package dalvilin.soccer.ui.leagues;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import dalvilin.soccer.repositories.NotificationsRepository;
import dalvilin.soccer.ui.delegates.NavigationViewModelDelegate;
import dalvilin.soccer.ui.delegates.NotificationsViewModelDelegate;

public final class LeagueViewModel_Factory implements Factory<LeagueViewModel> {
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<NavigationViewModelDelegate> navigationViewModelDelegateProvider;

  private final Provider<NotificationsViewModelDelegate> notificationsViewModelDelegateProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public LeagueViewModel_Factory(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<NavigationViewModelDelegate> navigationViewModelDelegateProvider,
      Provider<NotificationsViewModelDelegate> notificationsViewModelDelegateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.navigationViewModelDelegateProvider = navigationViewModelDelegateProvider;
    this.notificationsViewModelDelegateProvider = notificationsViewModelDelegateProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LeagueViewModel get() {
    // Every call yields a new LeagueViewModel and a fresh request to each provider. Whether the
    // two delegates are shared between view models depends on what those providers return.
    return newInstance(notificationsRepositoryProvider.get(), navigationViewModelDelegateProvider.get(), notificationsViewModelDelegateProvider.get(), savedStateHandleProvider.get());
  }

  public static LeagueViewModel_Factory create(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<NavigationViewModelDelegate> navigationViewModelDelegateProvider,
      Provider<NotificationsViewModelDelegate> notificationsViewModelDelegateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LeagueViewModel_Factory(notificationsRepositoryProvider, navigationViewModelDelegateProvider, notificationsViewModelDelegateProvider, savedStateHandleProvider);
  }

  /**
   * The two delegates have different types, so passing them in the wrong order fails to compile
   * rather than swapping them silently. Keep this order in step with get() and create.
   */
  public static LeagueViewModel newInstance(NotificationsRepository notificationsRepository,
      NavigationViewModelDelegate navigationViewModelDelegate,
      NotificationsViewModelDelegate notificationsViewModelDelegate,
      SavedStateHandle savedStateHandle) {
    return new LeagueViewModel(notificationsRepository, navigationViewModelDelegate, notificationsViewModelDelegate, savedStateHandle);
  }
}
