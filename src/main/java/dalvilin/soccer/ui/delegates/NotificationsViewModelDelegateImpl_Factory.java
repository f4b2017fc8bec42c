/*
 * Builds NotificationsViewModelDelegateImpl from a notifications repository and a storage object.
 * The two providers are fixed at construction. Each get() asks both providers for a value and
 * passes them to newInstance, which calls the implementation's constructor. Unlike the no-argument
 * factories, a new factory is created per create() call because it carries providers.
 */
package dalvilin.soccer.ui.delegates;

import dagger.internal.Factory;

import javax.inject.Provider;

import dalvilin.soccer.repositories.NotificationsRepository;
import dalvilin.soccer.storage.SoccerStorage;

public final class NotificationsViewModelDelegateImpl_Factory implements Factory<NotificationsViewModelDelegateImpl> {
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<SoccerStorage> soccerStorageProvider;

  public NotificationsViewModelDelegateImpl_Factory(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<SoccerStorage> soccerStorageProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.soccerStorageProvider = soccerStorageProvider;
  }

  @Override
  public NotificationsViewModelDelegateImpl get() {
    // The repository provider is queried before the storage provider, and nothing is cached here,
    // so each call may yield a distinct delegate.
    return newInstance(notificationsRepositoryProvider.get(), soccerStorageProvider.get());
  }

  public static NotificationsViewModelDelegateImpl_Factory create(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<SoccerStorage> soccerStorageProvider) {
    return new NotificationsViewModelDelegateImpl_Factory(notificationsRepositoryProvider, soccerStorageProvider);
  }

  /**
   * Argument order mirrors the NotificationsViewModelDelegateImpl constructor.
   */
  public static NotificationsViewModelDelegateImpl newInstance(
      NotificationsRepository notificationsRepository, SoccerStorage soccerStorage) {
    return new NotificationsViewModelDelegateImpl(notificationsRepository, soccerStorage);
  }
}
