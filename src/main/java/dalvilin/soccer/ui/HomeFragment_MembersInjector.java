/*
 * Sets the soccerStorage field of an existing HomeFragment. injectMembers reads the stored
 * provider on every call and hands the value to the static injectSoccerStorage. That setter
 * assigns the field directly, replacing any earlier value, and can also be called alone.
 */
package dalvilin.soccer.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import dalvilin.soccer.storage.SoccerStorage;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<SoccerStorage> soccerStorageProvider;

  public HomeFragment_MembersInjector(Provider<SoccerStorage> soccerStorageProvider) {
    this.soccerStorageProvider = soccerStorageProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<SoccerStorage> soccerStorageProvider) {
    return new HomeFragment_MembersInjector(soccerStorageProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectSoccerStorage(instance, soccerStorageProvider.get());
  }

  public static void injectSoccerStorage(HomeFragment instance, SoccerStorage soccerStorage) {
    instance.soccerStorage = soccerStorage;
  }
}
