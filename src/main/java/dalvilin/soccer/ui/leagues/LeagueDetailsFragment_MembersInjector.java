/*
 * Puts a SoccerStorage into a LeagueDetailsFragment after the fragment exists. injectMembers asks
 * the provider held since construction for a value each time and passes it to the static
 * injectSoccerStorage, which performs the only write.
 */
package dalvilin.soccer.ui.leagues;

import dagger.MembersInjector;

import javax.inject.Provider;

import dalvilin.soccer.storage.SoccerStorage;

public final class LeagueDetailsFragment_MembersInjector implements MembersInjector<LeagueDetailsFragment> {
  private final Provider<SoccerStorage> soccerStorageProvider;

  public LeagueDetailsFragment_MembersInjector(Provider<SoccerStorage> soccerStorageProvider) {
    this.soccerStorageProvider = soccerStorageProvider;
  }

  public static MembersInjector<LeagueDetailsFragment> create(
      Provider<SoccerStorage> soccerStorageProvider) {
    return new LeagueDetailsFragment_MembersInjector(soccerStorageProvider);
  }

  @Override
  public void injectMembers(LeagueDetailsFragment instance) {
    injectSoccerStorage(instance, soccerStorageProvider.get());
  }

  public static void injectSoccerStorage(LeagueDetailsFragment instance,
      SoccerStorage soccerStorage) {
    // This writes the package-visible field directly and keeps whatever it is given, null
    // included, replacing any earlier value.
    instance.soccerStorage = soccerStorage;
  }
}
