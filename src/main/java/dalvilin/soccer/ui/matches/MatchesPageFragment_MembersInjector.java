/*
 * Fills the soccerStorage field of a MatchesPageFragment. injectMembers gets a SoccerStorage from
 * the stored provider and passes it to the static injectSoccerStorage, which assigns the field
 * directly.
 */
package dalvilin.soccer.ui.matches;

import dagger.MembersInjector;

import javax.inject.Provider;

import dalvilin.soccer.storage.SoccerStorage;

public final class MatchesPageFragment_MembersInjector implements MembersInjector<MatchesPageFragment> {
  private final Provider<SoccerStorage> soccerStorageProvider;

  public MatchesPageFragment_MembersInjector(Provider<SoccerStorage> soccerStorageProvider) {
    this.soccerStorageProvider = soccerStorageProvider;
  }

  public static MembersInjector<MatchesPageFragment> create(
      Provider<SoccerStorage> soccerStorageProvider) {
    return new MatchesPageFragment_MembersInjector(soccerStorageProvider);
  }

  @Override
  public void injectMembers(MatchesPageFragment instance) {
    // The provider is called on every injection, so sharing one storage across fragments depends
    // on the scope of its binding.
    injectSoccerStorage(instance, soccerStorageProvider.get());
  }

  public static void injectSoccerStorage(MatchesPageFragment instance,
      SoccerStorage soccerStorage) {
    // A direct assignment like this needs the field to be non-private and visible from this
    // package.
    instance.soccerStorage = soccerStorage;
  }
}
