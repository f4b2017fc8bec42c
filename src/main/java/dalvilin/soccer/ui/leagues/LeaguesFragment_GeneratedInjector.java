/*
 * Declares the hook through which a LeaguesFragment receives its injected members.
 */
package dalvilin.soccer.ui.leagues;

public interface LeaguesFragment_GeneratedInjector {
  void injectLeaguesFragment(LeaguesFragment leaguesFragment);
}
