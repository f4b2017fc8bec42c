/*
 * Builds LeaguesRepository objects for Dagger from a LeagueService and a SoccerStorage. The
 * factory stores one provider per constructor argument, and the static newInstance runs the
 * constructor directly. create is a static shortcut for the public constructor.
 */
package dalvilin.soccer.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import dalvilin.soccer.storage.SoccerStorage;
import dalvilin.sportsdata.network.services.LeagueService;

public final class LeaguesRepository_Factory implements Factory<LeaguesRepository> {
  private final Provider<LeagueService> leagueServiceProvider;

  private final Provider<SoccerStorage> soccerStorageProvider;

  public LeaguesRepository_Factory(Provider<LeagueService> leagueServiceProvider,
      Provider<SoccerStorage> soccerStorageProvider) {
    this.leagueServiceProvider = leagueServiceProvider;
    this.soccerStorageProvider = soccerStorageProvider;
  }

  @Override
  public LeaguesRepository get() {
    // Each call asks both providers again, league service first, and constructs a fresh
    // LeaguesRepository, so the factory itself never caches a result.
    return newInstance(leagueServiceProvider.get(), soccerStorageProvider.get());
  }

  public static LeaguesRepository_Factory create(Provider<LeagueService> leagueServiceProvider,
      Provider<SoccerStorage> soccerStorageProvider) {
    return new LeaguesRepository_Factory(leagueServiceProvider, soccerStorageProvider);
  }

  public static LeaguesRepository newInstance(LeagueService leagueService,
      SoccerStorage soccerStorage) {
    return new LeaguesRepository(leagueService, soccerStorage);
  }
}
