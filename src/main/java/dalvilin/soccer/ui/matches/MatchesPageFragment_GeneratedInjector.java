/*
 * Declares the hook through which a MatchesPageFragment receives its injected members.
 */
package dalvilin.soccer.ui.matches;

public interface MatchesPageFragment_GeneratedInjector {
  void injectMatchesPageFragment(MatchesPageFragment matchesPageFragment);
}
