/*
 * Builds NotificationsRepository objects for Dagger from a PushNotificationsService and a
 * SoccerStorage. The factory keeps a provider for each constructor argument. get() draws from both
 * and passes the values to the static newInstance, which calls the constructor. Callers that
 * already hold both values can use newInstance directly, and create wraps the public constructor.
 */
package dalvilin.soccer.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import dalvilin.soccer.storage.SoccerStorage;
import dalvilin.sportsdata.network.services.PushNotificationsService;

public final class NotificationsRepository_Factory implements Factory<NotificationsRepository> {
  private final Provider<PushNotificationsService> pushNotificationsServiceProvider;

  private final Provider<SoccerStorage> soccerStorageProvider;

  public NotificationsRepository_Factory(
      Provider<PushNotificationsService> pushNotificationsServiceProvider,
      Provider<SoccerStorage> soccerStorageProvider) {
    this.pushNotificationsServiceProvider = pushNotificationsServiceProvider;
    this.soccerStorageProvider = soccerStorageProvider;
  }

  @Override
  public NotificationsRepository get() {
    // The push service provider is read before the storage provider, and no result is cached here.
    return newInstance(pushNotificationsServiceProvider.get(), soccerStorageProvider.get());
  }

  public static NotificationsRepository_Factory create(
      Provider<PushNotificationsService> pushNotificationsServiceProvider,
      Provider<SoccerStorage> soccerStorageProvider) {
    return new NotificationsRepository_Factory(pushNotificationsServiceProvider, soccerStorageProvider);
  }

  public static NotificationsRepository newInstance(
      PushNotificationsService pushNotificationsService, SoccerStorage soccerStorage) {
    return new NotificationsRepository(pushNotificationsService, soccerStorage);
  }
}
