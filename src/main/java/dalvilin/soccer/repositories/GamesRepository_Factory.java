/*
 * Builds GamesRepository objects for Dagger from a GamesService and a SoccerStorage. The factory
 * keeps one provider per constructor argument, and the static newInstance runs the constructor.
 * create is a static shortcut for the public constructor.
 */
package dalvilin.soccer.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import dalvilin.soccer.storage.SoccerStorage;
import dalvilin.sportsdata.network.services.GamesService;

public final class GamesRepository_Factory implements Factory<GamesRepository> {
  private final Provider<GamesService> gamesServiceProvider;

  private final Provider<SoccerStorage> soccerStorageProvider;

  public GamesRepository_Factory(Provider<GamesService> gamesServiceProvider,
      Provider<SoccerStorage> soccerStorageProvider) {
    this.gamesServiceProvider = gamesServiceProvider;
    this.soccerStorageProvider = soccerStorageProvider;
  }

  @Override
  public GamesRepository get() {
    // Both providers are asked again on every call, games service first, and a new GamesRepository
    // is constructed each time.
    return newInstance(gamesServiceProvider.get(), soccerStorageProvider.get());
  }

  public static GamesRepository_Factory create(Provider<GamesService> gamesServiceProvider,
      Provider<SoccerStorage> soccerStorageProvider) {
    return new GamesRepository_Factory(gamesServiceProvider, soccerStorageProvider);
  }

  public static GamesRepository newInstance(GamesService gamesService,
      SoccerStorage soccerStorage) {
    return new GamesRepository(gamesService, soccerStorage);
  }
}
