/*
 * Gives an existing LeaguesAddFragment its SoccerStorage. injectMembers asks the provider held
 * since construction for a value on each call and routes it through the static
 * injectSoccerStorage, which does the single field write.
 */
package dalvilin.soccer.ui.leagues;

import dagger.MembersInjector;

import javax.inject.Provider;

import dalvilin.soccer.storage.SoccerStorage;

public final class LeaguesAddFragment_MembersInjector implements MembersInjector<LeaguesAddFragment> {
  private final Provider<SoccerStorage> soccerStorageProvider;

  public LeaguesAddFragment_MembersInjector(Provider<SoccerStorage> soccerStorageProvider) {
    this.soccerStorageProvider = soccerStorageProvider;
  }

  public static MembersInjector<LeaguesAddFragment> create(
      Provider<SoccerStorage> soccerStorageProvider) {
    return new LeaguesAddFragment_MembersInjector(soccerStorageProvider);
  }

  @Override
  public void injectMembers(LeaguesAddFragment instance) {
    injectSoccerStorage(instance, soccerStorageProvider.get());
  }

  public static void injectSoccerStorage(LeaguesAddFragment instance,
      SoccerStorage soccerStorage) {
    // This is a direct write to a non-private field. A null is stored unchanged, and a repeated
    // call replaces the value.
    instance.soccerStorage = soccerStorage;
  }
}
