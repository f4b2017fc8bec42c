/*
 * Declares one injection hook that fills a MatchLineupsFragment's dependencies.
 */
package dalvilin.soccer.ui.details;

public interface MatchLineupsFragment_GeneratedInjector {
  void injectMatchLineupsFragment(MatchLineupsFragment matchLineupsFragment);
}
