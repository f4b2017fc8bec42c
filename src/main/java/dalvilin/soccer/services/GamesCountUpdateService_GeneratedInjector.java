/*
 * Declares one method that receives a GamesCountUpdateService for member injection.
 */
package dalvilin.soccer.services;

public interface GamesCountUpdateService_GeneratedInjector {
  void injectGamesCountUpdateService(GamesCountUpdateService gamesCountUpdateService);
}
