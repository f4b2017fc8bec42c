/*
 * Builds DefaultNotificationsViewModel instances from two providers, one for a
 * NotificationsRepository and one for a SavedStateHandle. get pulls one value from each provider
 * per call and passes them to newInstance, which calls the constructor; create wraps the two
 * providers in a new factory without asking either for a value.
 */
package dalvilin.soccer.ui.settings;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import dalvilin.soccer.repositories.NotificationsRepository;

public final class DefaultNotificationsViewModel_Factory implements Factory<DefaultNotificationsViewModel> {
  /**
   * Supplies the repository argument; read only when get runs.
   */
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  /**
   * Supplies the saved state argument; read only when get runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public DefaultNotificationsViewModel_Factory(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DefaultNotificationsViewModel get() {
    // Fetches both arguments again on every call, so each get returns a new view model; the
    // argument order follows the constructor's, repository first.
    return newInstance(notificationsRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static DefaultNotificationsViewModel_Factory create(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DefaultNotificationsViewModel_Factory(notificationsRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers that already hold both values build the view model without going through the
   * providers.
   */
  public static DefaultNotificationsViewModel newInstance(
      NotificationsRepository notificationsRepository, SavedStateHandle savedStateHandle) {
    return new DefaultNotificationsViewModel(notificationsRepository, savedStateHandle);
  }
}
