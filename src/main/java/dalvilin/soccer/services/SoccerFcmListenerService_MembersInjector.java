/*
 * Fills the soccerStorage and pushNotificationsService fields of an already constructed
 * SoccerFcmListenerService. The two providers are kept from construction, and injectMembers draws
 * one value from each and routes it through a static setter. The setters can be called on their
 * own when the values are already at hand. Direct assignment means both fields must be reachable
 * from this package.
 */
package dalvilin.soccer.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import dalvilin.soccer.storage.SoccerStorage;
import dalvilin.sportsdata.network.services.PushNotificationsService;

public final class SoccerFcmListenerService_MembersInjector implements MembersInjector<SoccerFcmListenerService> {
  private final Provider<SoccerStorage> soccerStorageProvider;

  private final Provider<PushNotificationsService> pushNotificationsServiceProvider;

  public SoccerFcmListenerService_MembersInjector(Provider<SoccerStorage> soccerStorageProvider,
      Provider<PushNotificationsService> pushNotificationsServiceProvider) {
    this.soccerStorageProvider = soccerStorageProvider;
    this.pushNotificationsServiceProvider = pushNotificationsServiceProvider;
  }

  public static MembersInjector<SoccerFcmListenerService> create(
      Provider<SoccerStorage> soccerStorageProvider,
      Provider<PushNotificationsService> pushNotificationsServiceProvider) {
    return new SoccerFcmListenerService_MembersInjector(soccerStorageProvider, pushNotificationsServiceProvider);
  }

  @Override
  public void injectMembers(SoccerFcmListenerService instance) {
    // Storage is read and assigned before the push service, and both providers are queried on
    // every call.
    injectSoccerStorage(instance, soccerStorageProvider.get());
    injectPushNotificationsService(instance, pushNotificationsServiceProvider.get());
  }

  public static void injectSoccerStorage(SoccerFcmListenerService instance,
      SoccerStorage soccerStorage) {
    instance.soccerStorage = soccerStorage;
  }

  /**
   * Plain assignment, so any earlier value in the field is replaced.
   */
  public static void injectPushNotificationsService(SoccerFcmListenerService instance,
      PushNotificationsService pushNotificationsService) {
    instance.pushNotificationsService = pushNotificationsService;
  }
}
