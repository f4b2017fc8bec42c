/*
 * Declares one injection hook that fills a MatchOddsFragment's dependencies.
 */
package dalvilin.soccer.ui.details;

public interface MatchOddsFragment_GeneratedInjector {
  void injectMatchOddsFragment(MatchOddsFragment matchOddsFragment);
}
