/*
 * Sets the soccerStorage field of an existing StartupFragment. injectMembers reads the stored
 * provider on every call and passes the value to the static injectSoccerStorage. That setter
 * assigns the field directly, replacing any earlier value, and can be used alone when a storage is
 * at hand.
 */
package dalvilin.soccer.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import dalvilin.soccer.storage.SoccerStorage;

public final class StartupFragment_MembersInjector implements MembersInjector<StartupFragment> {
  private final Provider<SoccerStorage> soccerStorageProvider;

  public StartupFragment_MembersInjector(Provider<SoccerStorage> soccerStorageProvider) {
    this.soccerStorageProvider = soccerStorageProvider;
  }

  public static MembersInjector<StartupFragment> create(
      Provider<SoccerStorage> soccerStorageProvider) {
    return new StartupFragment_MembersInjector(soccerStorageProvider);
  }

  @Override
  public void injectMembers(StartupFragment instance) {
    injectSoccerStorage(instance, soccerStorageProvider.get());
  }

  public static void injectSoccerStorage(StartupFragment instance, SoccerStorage soccerStorage) {
    instance.soccerStorage = soccerStorage;
  }
}
