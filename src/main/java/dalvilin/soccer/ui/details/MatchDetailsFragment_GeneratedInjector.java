/*
 * Declares one injection hook that fills a MatchDetailsFragment's dependencies.
 */
package dalvilin.soccer.ui.details;

public interface MatchDetailsFragment_GeneratedInjector {
  void injectMatchDetailsFragment(MatchDetailsFragment matchDetailsFragment);
}
