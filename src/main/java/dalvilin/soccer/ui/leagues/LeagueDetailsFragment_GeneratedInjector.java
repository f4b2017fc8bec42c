/*
 * Declares the hook a component implements to fill a LeagueDetailsFragment's fields.
 */
package dalvilin.soccer.ui.leagues;

public interface LeagueDetailsFragment_GeneratedInjector {
  void injectLeagueDetailsFragment(LeagueDetailsFragment leagueDetailsFragment);
}
