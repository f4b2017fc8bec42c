/*
 * Fills the soccerStorage field of a LeaguesFragment. injectMembers takes a SoccerStorage from the
 * stored provider and hands it to the static injectSoccerStorage, which writes the field directly.
 */
package dalvilin.soccer.ui.leagues;

import dagger.MembersInjector;

import javax.inject.Provider;

import dalvilin.soccer.storage.SoccerStorage;

public final class LeaguesFragment_MembersInjector implements MembersInjector<LeaguesFragment> {
  private final Provider<SoccerStorage> soccerStorageProvider;

  public LeaguesFragment_MembersInjector(Provider<SoccerStorage> soccerStorageProvider) {
    this.soccerStorageProvider = soccerStorageProvider;
  }

  public static MembersInjector<LeaguesFragment> create(
      Provider<SoccerStorage> soccerStorageProvider) {
    return new LeaguesFragment_MembersInjector(soccerStorageProvider);
  }

  @Override
  public void injectMembers(LeaguesFragment instance) {
    // The provider is asked on every injection, so whether fragments share one storage object
    // depends on the scope of the SoccerStorage binding.
    injectSoccerStorage(instance, soccerStorageProvider.get());
  }

  public static void injectSoccerStorage(LeaguesFragment instance, SoccerStorage soccerStorage) {
    // Writing the field directly requires soccerStorage to be non-private and reachable from this
    // package.
    instance.soccerStorage = soccerStorage;
  }
}
