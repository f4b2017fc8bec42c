/*
 * Assigns soccerStorage on a LeaguesEditFragment that already exists. injectMembers queries the
 * provider given at construction once per call and passes the result to the static
 * injectSoccerStorage, which does the write itself.
 */
package dalvilin.soccer.ui.leagues;

import dagger.MembersInjector;

import javax.inject.Provider;

import dalvilin.soccer.storage.SoccerStorage;

public final class LeaguesEditFragment_MembersInjector implements MembersInjector<LeaguesEditFragment> {
  private final Provider<SoccerStorage> soccerStorageProvider;

  public LeaguesEditFragment_MembersInjector(Provider<SoccerStorage> soccerStorageProvider) {
    this.soccerStorageProvider = soccerStorageProvider;
  }

  public static MembersInjector<LeaguesEditFragment> create(
      Provider<SoccerStorage> soccerStorageProvider) {
    return new LeaguesEditFragment_MembersInjector(soccerStorageProvider);
  }

  @Override
  public void injectMembers(LeaguesEditFragment instance) {
    injectSoccerStorage(instance, soccerStorageProvider.get());
  }

  public static void injectSoccerStorage(LeaguesEditFragment instance,
      SoccerStorage soccerStorage) {
    // This is a plain assignment, so the field needs package visibility. No null check is made,
    // and later calls overwrite earlier values.
    instance.soccerStorage = soccerStorage;
  }
}
