/*
 * Injects ReceivedNotificationsFragment's soccerStorage field: injectMembers draws one
 * SoccerStorage from the provider stored at construction and hands it to the static
 * injectSoccerStorage, which writes it straight into the field.
 */
package dalvilin.soccer.ui.alerts;

import dagger.MembersInjector;

import javax.inject.Provider;

import dalvilin.soccer.storage.SoccerStorage;

public final class ReceivedNotificationsFragment_MembersInjector implements MembersInjector<ReceivedNotificationsFragment> {
  private final Provider<SoccerStorage> soccerStorageProvider;

  public ReceivedNotificationsFragment_MembersInjector(
      Provider<SoccerStorage> soccerStorageProvider) {
    this.soccerStorageProvider = soccerStorageProvider;
  }

  public static MembersInjector<ReceivedNotificationsFragment> create(
      Provider<SoccerStorage> soccerStorageProvider) {
    return new ReceivedNotificationsFragment_MembersInjector(soccerStorageProvider);
  }

  @Override
  public void injectMembers(ReceivedNotificationsFragment instance) {
    // get() runs again on every injection, so whether fragments share an instance depends on how
    // the provider is scoped.
    injectSoccerStorage(instance, soccerStorageProvider.get());
  }

  public static void injectSoccerStorage(ReceivedNotificationsFragment instance,
      SoccerStorage soccerStorage) {
    instance.soccerStorage = soccerStorage;
  }
}
