/*
 * Builds TeamsRepository objects for Dagger from a TeamsService and a SoccerStorage. One provider
 * is held per constructor argument, and newInstance calls the constructor with plain values.
 * create is a static shortcut for the public constructor.
 */
package dalvilin.soccer.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import dalvilin.soccer.storage.SoccerStorage;
import dalvilin.sportsdata.network.services.TeamsService;

public final class TeamsRepository_Factory implements Factory<TeamsRepository> {
  private final Provider<TeamsService> teamsServiceProvider;

  private final Provider<SoccerStorage> soccerStorageProvider;

  public TeamsRepository_Factory(Provider<TeamsService> teamsServiceProvider,
      Provider<SoccerStorage> soccerStorageProvider) {
    this.teamsServiceProvider = teamsServiceProvider;
    this.soccerStorageProvider = soccerStorageProvider;
  }

  @Override
  public TeamsRepository get() {
    // Reads the teams provider, then the storage provider, on every call and returns a newly
    // constructed TeamsRepository.
    return newInstance(teamsServiceProvider.get(), soccerStorageProvider.get());
  }

  public static TeamsRepository_Factory create(Provider<TeamsService> teamsServiceProvider,
      Provider<SoccerStorage> soccerStorageProvider) {
    return new TeamsRepository_Factory(teamsServiceProvider, soccerStorageProvider);
  }

  public static TeamsRepository newInstance(TeamsService teamsService,
      SoccerStorage soccerStorage) {
    return new TeamsRepository(teamsService, soccerStorage);
  }
}
