/*
 * Creates SettingsViewModel objects from a NotificationsRepository provider and a SavedStateHandle
 * provider. create only stores the providers; get reads one value from each and passes both to
 * newInstance, which runs the constructor.
 */
package dalvilin.soccer.ui.settings;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import dalvilin.soccer.repositories.NotificationsRepository;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * Read only inside get, not at construction.
   */
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  /**
   * Read only inside get, not at construction.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SettingsViewModel_Factory(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Each call builds a separate view model with freshly provided arguments, passed in
    // constructor order with the repository first.
    return newInstance(notificationsRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SettingsViewModel_Factory(notificationsRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model directly from values the caller already holds.
   */
  public static SettingsViewModel newInstance(NotificationsRepository notificationsRepository,
      SavedStateHandle savedStateHandle) {
    return new SettingsViewModel(notificationsRepository, savedStateHandle);
  }
}
