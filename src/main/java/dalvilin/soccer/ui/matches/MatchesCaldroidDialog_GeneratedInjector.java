/*
 * Declares the hook through which a MatchesCaldroidDialog receives its injected members.
 */
package dalvilin.soccer.ui.matches;

public interface MatchesCaldroidDialog_GeneratedInjector {
  void injectMatchesCaldroidDialog(MatchesCaldroidDialog matchesCaldroidDialog);
}
