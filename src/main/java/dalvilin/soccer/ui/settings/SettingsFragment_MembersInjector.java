/*
 * Places a SoccerStorage into a SettingsFragment: the instance path reads the stored provider in
 * injectMembers, while the static setter accepts a value supplied by the caller.
 */
package dalvilin.soccer.ui.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import dalvilin.soccer.storage.SoccerStorage;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SoccerStorage> soccerStorageProvider;

  public SettingsFragment_MembersInjector(Provider<SoccerStorage> soccerStorageProvider) {
    this.soccerStorageProvider = soccerStorageProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SoccerStorage> soccerStorageProvider) {
    return new SettingsFragment_MembersInjector(soccerStorageProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The provider is queried once per injected fragment, so its scoping decides whether fragments
    // share one storage.
    injectSoccerStorage(instance, soccerStorageProvider.get());
  }

  public static void injectSoccerStorage(SettingsFragment instance, SoccerStorage soccerStorage) {
    // Plain field write, so SettingsFragment must keep soccerStorage visible to this class.
    instance.soccerStorage = soccerStorage;
  }
}
