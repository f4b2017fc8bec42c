/*
 * Sets the soccerStorage field of a LineMovesFragment from a SoccerStorage provider, through
 * injectMembers or through the static setter when a value is already at hand.
 */
package dalvilin.soccer.ui.odds;

import dagger.MembersInjector;

import javax.inject.Provider;

import dalvilin.soccer.storage.SoccerStorage;

public final class LineMovesFragment_MembersInjector implements MembersInjector<LineMovesFragment> {
  private final Provider<SoccerStorage> soccerStorageProvider;

  public LineMovesFragment_MembersInjector(Provider<SoccerStorage> soccerStorageProvider) {
    this.soccerStorageProvider = soccerStorageProvider;
  }

  public static MembersInjector<LineMovesFragment> create(
      Provider<SoccerStorage> soccerStorageProvider) {
    return new LineMovesFragment_MembersInjector(soccerStorageProvider);
  }

  @Override
  public void injectMembers(LineMovesFragment instance) {
    // Takes a value from the provider each time a fragment is injected, so the provider's scoping
    // decides whether instances are shared.
    injectSoccerStorage(instance, soccerStorageProvider.get());
  }

  public static void injectSoccerStorage(LineMovesFragment instance, SoccerStorage soccerStorage) {
    // Direct field assignment, so LineMovesFragment must keep soccerStorage non-private and in
    // this package's reach.
    instance.soccerStorage = soccerStorage;
  }
}
