/*
 * Fills the gamesService and soccerStorage fields of an already constructed
 * GamesCountUpdateService. injectMembers takes one value from each stored provider and passes it
 * to a static setter. Those setters can also be called directly with values in hand. The fields
 * are assigned directly, so they must be visible within this package.
 */
package dalvilin.soccer.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import dalvilin.soccer.storage.SoccerStorage;
import dalvilin.sportsdata.network.services.GamesService;

public final class GamesCountUpdateService_MembersInjector implements MembersInjector<GamesCountUpdateService> {
  private final Provider<GamesService> gamesServiceProvider;

  private final Provider<SoccerStorage> soccerStorageProvider;

  public GamesCountUpdateService_MembersInjector(Provider<GamesService> gamesServiceProvider,
      Provider<SoccerStorage> soccerStorageProvider) {
    this.gamesServiceProvider = gamesServiceProvider;
    this.soccerStorageProvider = soccerStorageProvider;
  }

  public static MembersInjector<GamesCountUpdateService> create(
      Provider<GamesService> gamesServiceProvider, Provider<SoccerStorage> soccerStorageProvider) {
    return new GamesCountUpdateService_MembersInjector(gamesServiceProvider, soccerStorageProvider);
  }

  @Override
  public void injectMembers(GamesCountUpdateService instance) {
    // Games service first, then storage, and each call re-reads both providers.
    injectGamesService(instance, gamesServiceProvider.get());
    injectSoccerStorage(instance, soccerStorageProvider.get());
  }

  /**
   * Overwrites whatever the field held, so a repeated injection replaces it.
   */
  public static void injectGamesService(GamesCountUpdateService instance,
      GamesService gamesService) {
    instance.gamesService = gamesService;
  }

  public static void injectSoccerStorage(GamesCountUpdateService instance,
      SoccerStorage soccerStorage) {
    instance.soccerStorage = soccerStorage;
  }
}
