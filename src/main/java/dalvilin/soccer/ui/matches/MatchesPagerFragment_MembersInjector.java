/*
 * Fills the soccerStorage field of a MatchesPagerFragment. injectMembers obtains a SoccerStorage
 * from the stored provider and hands it to the static injectSoccerStorage, which assigns the field
 * directly.
 */
package dalvilin.soccer.ui.matches;

import dagger.MembersInjector;

import javax.inject.Provider;

import dalvilin.soccer.storage.SoccerStorage;

public final class MatchesPagerFragment_MembersInjector implements MembersInjector<MatchesPagerFragment> {
  private final Provider<SoccerStorage> soccerStorageProvider;

  public MatchesPagerFragment_MembersInjector(Provider<SoccerStorage> soccerStorageProvider) {
    this.soccerStorageProvider = soccerStorageProvider;
  }

  public static MembersInjector<MatchesPagerFragment> create(
      Provider<SoccerStorage> soccerStorageProvider) {
    return new MatchesPagerFragment_MembersInjector(soccerStorageProvider);
  }

  @Override
  public void injectMembers(MatchesPagerFragment instance) {
    // The provider is called for each injection, so whether pager fragments share a storage object
    // depends on how SoccerStorage is scoped.
    injectSoccerStorage(instance, soccerStorageProvider.get());
  }

  public static void injectSoccerStorage(MatchesPagerFragment instance,
      SoccerStorage soccerStorage) {
    // This assignment works only while the field is non-private and accessible from this package.
    instance.soccerStorage = soccerStorage;
  }
}
