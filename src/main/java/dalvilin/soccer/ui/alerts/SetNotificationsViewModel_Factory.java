/*
 * Creates SetNotificationsViewModel instances: three providers, for NotificationsRepository,
 * SoccerStorage and SavedStateHandle, are stored at construction, and each get() resolves all
 * three and forwards them to newInstance, which invokes the view model constructor.
 */
package dalvilin.soccer.ui.alerts;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import dalvilin.soccer.repositories.NotificationsRepository;
import dalvilin.soccer.storage.SoccerStorage;

public final class SetNotificationsViewModel_Factory implements Factory<SetNotificationsViewModel> {
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<SoccerStorage> soccerStorageProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SetNotificationsViewModel_Factory(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<SoccerStorage> soccerStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.soccerStorageProvider = soccerStorageProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SetNotificationsViewModel get() {
    // Providers are resolved anew on every call, in argument order: repository, storage, then
    // saved state. A provider that throws stops construction before the view model exists.
    return newInstance(notificationsRepositoryProvider.get(), soccerStorageProvider.get(), savedStateHandleProvider.get());
  }

  public static SetNotificationsViewModel_Factory create(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<SoccerStorage> soccerStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SetNotificationsViewModel_Factory(notificationsRepositoryProvider, soccerStorageProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers with ready dependencies skip the providers; the argument order mirrors the
   * SetNotificationsViewModel constructor.
   */
  public static SetNotificationsViewModel newInstance(
      NotificationsRepository notificationsRepository, SoccerStorage soccerStorage,
      SavedStateHandle savedStateHandle) {
    return new SetNotificationsViewModel(notificationsRepository, soccerStorage, savedStateHandle);
  }
}
