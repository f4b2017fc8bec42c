/*
 * Supplies a MatchDetailsFragment with its SoccerStorage by writing the field directly.
 * injectMembers asks the provider for a value on each call and hands it to the static
 * injectSoccerStorage, which callers already holding a storage can also use on its own.
 */
package dalvilin.soccer.ui.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import dalvilin.soccer.storage.SoccerStorage;

public final class MatchDetailsFragment_MembersInjector implements MembersInjector<MatchDetailsFragment> {
  private final Provider<SoccerStorage> soccerStorageProvider;

  public MatchDetailsFragment_MembersInjector(Provider<SoccerStorage> soccerStorageProvider) {
    this.soccerStorageProvider = soccerStorageProvider;
  }

  public static MembersInjector<MatchDetailsFragment> create(
      Provider<SoccerStorage> soccerStorageProvider) {
    return new MatchDetailsFragment_MembersInjector(soccerStorageProvider);
  }

  @Override
  public void injectMembers(MatchDetailsFragment instance) {
    injectSoccerStorage(instance, soccerStorageProvider.get());
  }

  public static void injectSoccerStorage(MatchDetailsFragment instance,
      SoccerStorage soccerStorage) {
    // Overwrites any earlier value, and a null storage is stored as given.
    instance.soccerStorage = soccerStorage;
  }
}
