/*
 * Declares the hook through which a MatchesPagerFragment receives its injected members.
 */
package dalvilin.soccer.ui.matches;

public interface MatchesPagerFragment_GeneratedInjector {
  void injectMatchesPagerFragment(MatchesPagerFragment matchesPagerFragment);
}
