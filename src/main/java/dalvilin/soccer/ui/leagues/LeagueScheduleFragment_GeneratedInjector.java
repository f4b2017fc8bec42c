/*
 * Declares the hook a component implements to fill a LeagueScheduleFragment's fields.
 */
package dalvilin.soccer.ui.leagues;

public interface LeagueScheduleFragment_GeneratedInjector {
  void injectLeagueScheduleFragment(LeagueScheduleFragment leagueScheduleFragment);
}
