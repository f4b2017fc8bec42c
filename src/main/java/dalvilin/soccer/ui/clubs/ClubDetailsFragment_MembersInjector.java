/*
 * Assigns ClubDetailsFragment's soccerStorage field: injectMembers gets one SoccerStorage from the
 * stored provider and delegates to the static injectSoccerStorage, which other callers can use
 * with an already resolved value.
 */
package dalvilin.soccer.ui.clubs;

import dagger.MembersInjector;

import javax.inject.Provider;

import dalvilin.soccer.storage.SoccerStorage;

public final class ClubDetailsFragment_MembersInjector implements MembersInjector<ClubDetailsFragment> {
  private final Provider<SoccerStorage> soccerStorageProvider;

  public ClubDetailsFragment_MembersInjector(Provider<SoccerStorage> soccerStorageProvider) {
    this.soccerStorageProvider = soccerStorageProvider;
  }

  public static MembersInjector<ClubDetailsFragment> create(
      Provider<SoccerStorage> soccerStorageProvider) {
    return new ClubDetailsFragment_MembersInjector(soccerStorageProvider);
  }

  @Override
  public void injectMembers(ClubDetailsFragment instance) {
    // The provider is consulted on each injection, not cached here.
    injectSoccerStorage(instance, soccerStorageProvider.get());
  }

  public static void injectSoccerStorage(ClubDetailsFragment instance,
      SoccerStorage soccerStorage) {
    instance.soccerStorage = soccerStorage;
  }
}
