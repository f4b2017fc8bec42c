/*
 * Declares the method a component uses to inject a StandingsPageFragment's members.
 */
package dalvilin.soccer.ui.standings;

public interface StandingsPageFragment_GeneratedInjector {
  void injectStandingsPageFragment(StandingsPageFragment standingsPageFragment);
}
