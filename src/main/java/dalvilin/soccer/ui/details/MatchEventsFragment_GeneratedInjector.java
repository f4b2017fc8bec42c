/*
 * Declares one injection hook that fills a MatchEventsFragment's dependencies.
 */
package dalvilin.soccer.ui.details;

public interface MatchEventsFragment_GeneratedInjector {
  void injectMatchEventsFragment(MatchEventsFragment matchEventsFragment);
}
