/*
 * Creates ReceivedNotificationsViewModel on demand: the constructor keeps providers for a
 * NotificationsRepository and a SavedStateHandle, and each get() draws one of each and passes them
 * through newInstance to the view model constructor.
 */
package dalvilin.soccer.ui.alerts;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import dalvilin.soccer.repositories.NotificationsRepository;

public final class ReceivedNotificationsViewModel_Factory implements Factory<ReceivedNotificationsViewModel> {
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ReceivedNotificationsViewModel_Factory(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ReceivedNotificationsViewModel get() {
    // Both providers are queried on each call rather than once in the constructor; the repository
    // is fetched first, since Java evaluates arguments left to right.
    return newInstance(notificationsRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ReceivedNotificationsViewModel_Factory create(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ReceivedNotificationsViewModel_Factory(notificationsRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Static, so callers already holding both dependencies can build the view model without
   * providers.
   */
  public static ReceivedNotificationsViewModel newInstance(
      NotificationsRepository notificationsRepository, SavedStateHandle savedStateHandle) {
    return new ReceivedNotificationsViewModel(notificationsRepository, savedStateHandle);
  }
}
