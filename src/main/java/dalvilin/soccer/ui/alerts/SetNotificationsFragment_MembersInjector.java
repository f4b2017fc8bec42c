/*
 * Supplies SetNotificationsFragment's soccerStorage field from a Provider kept since construction;
 * injectMembers fetches a value and routes it through the static injectSoccerStorage, which
 * callers can also use directly.
 */
package dalvilin.soccer.ui.alerts;

import dagger.MembersInjector;

import javax.inject.Provider;

import dalvilin.soccer.storage.SoccerStorage;

public final class SetNotificationsFragment_MembersInjector implements MembersInjector<SetNotificationsFragment> {
  private final Provider<SoccerStorage> soccerStorageProvider;

  public SetNotificationsFragment_MembersInjector(Provider<SoccerStorage> soccerStorageProvider) {
    this.soccerStorageProvider = soccerStorageProvider;
  }

  public static MembersInjector<SetNotificationsFragment> create(
      Provider<SoccerStorage> soccerStorageProvider) {
    return new SetNotificationsFragment_MembersInjector(soccerStorageProvider);
  }

  @Override
  public void injectMembers(SetNotificationsFragment instance) {
    injectSoccerStorage(instance, soccerStorageProvider.get());
  }

  public static void injectSoccerStorage(SetNotificationsFragment instance,
      SoccerStorage soccerStorage) {
    // Plain field write, so the field must be non-private and reachable from this package.
    instance.soccerStorage = soccerStorage;
  }
}
