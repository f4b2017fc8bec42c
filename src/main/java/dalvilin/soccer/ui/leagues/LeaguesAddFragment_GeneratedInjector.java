/*
 * Declares the hook a component implements to fill a LeaguesAddFragment's fields.
 */
package dalvilin.soccer.ui.leagues;

public interface LeaguesAddFragment_GeneratedInjector {
  void injectLeaguesAddFragment(LeaguesAddFragment leaguesAddFragment);
}
