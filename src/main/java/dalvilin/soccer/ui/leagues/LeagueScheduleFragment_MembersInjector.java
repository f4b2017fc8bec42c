/*
 * Supplies soccerStorage to a LeagueScheduleFragment that was built elsewhere. Each injectMembers
 * call asks the stored provider for a value and hands it to the static injectSoccerStorage, which
 * also serves callers that already hold a SoccerStorage.
 */
package dalvilin.soccer.ui.leagues;

import dagger.MembersInjector;

import javax.inject.Provider;

import dalvilin.soccer.storage.SoccerStorage;

public final class LeagueScheduleFragment_MembersInjector implements MembersInjector<LeagueScheduleFragment> {
  private final Provider<SoccerStorage> soccerStorageProvider;

  public LeagueScheduleFragment_MembersInjector(Provider<SoccerStorage> soccerStorageProvider) {
    this.soccerStorageProvider = soccerStorageProvider;
  }

  public static MembersInjector<LeagueScheduleFragment> create(
      Provider<SoccerStorage> soccerStorageProvider) {
    return new LeagueScheduleFragment_MembersInjector(soccerStorageProvider);
  }

  @Override
  public void injectMembers(LeagueScheduleFragment instance) {
    injectSoccerStorage(instance, soccerStorageProvider.get());
  }

  public static void injectSoccerStorage(LeagueScheduleFragment instance,
      SoccerStorage soccerStorage) {
    // This is a direct assignment, so the fragment's field cannot be private, and a second call
    // simply overwrites the first value.
    instance.soccerStorage = soccerStorage;
  }
}
