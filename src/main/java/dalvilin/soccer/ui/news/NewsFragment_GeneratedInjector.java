/*
 * Declares one method that takes a NewsFragment and injects its members.
 */
package dalvilin.soccer.ui.news;

public interface NewsFragment_GeneratedInjector {
  void injectNewsFragment(NewsFragment newsFragment);
}
