/*
 * Declares the hook a component implements to fill a LeaguesEditFragment's fields.
 */
package dalvilin.soccer.ui.leagues;

public interface LeaguesEditFragment_GeneratedInjector {
  void injectLeaguesEditFragment(LeaguesEditFragment leaguesEditFragment);
}
