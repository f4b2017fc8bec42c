/*
 * Fills a StandingsPageFragment's SoccerStorage field. injectMembers asks the stored provider for
 * an instance on each call and hands it to the static injectSoccerStorage, which callers that
 * already hold a SoccerStorage can also use directly.
 */
package dalvilin.soccer.ui.standings;

import dagger.MembersInjector;

import javax.inject.Provider;

import dalvilin.soccer.storage.SoccerStorage;

public final class StandingsPageFragment_MembersInjector implements MembersInjector<StandingsPageFragment> {
  private final Provider<SoccerStorage> soccerStorageProvider;

  public StandingsPageFragment_MembersInjector(Provider<SoccerStorage> soccerStorageProvider) {
    this.soccerStorageProvider = soccerStorageProvider;
  }

  public static MembersInjector<StandingsPageFragment> create(
      Provider<SoccerStorage> soccerStorageProvider) {
    return new StandingsPageFragment_MembersInjector(soccerStorageProvider);
  }

  @Override
  public void injectMembers(StandingsPageFragment instance) {
    injectSoccerStorage(instance, soccerStorageProvider.get());
  }

  public static void injectSoccerStorage(StandingsPageFragment instance,
      SoccerStorage soccerStorage) {
    // This is a direct field write, so soccerStorage on the fragment must stay visible within this
    // package or this line stops compiling.
    instance.soccerStorage = soccerStorage;
  }
}
