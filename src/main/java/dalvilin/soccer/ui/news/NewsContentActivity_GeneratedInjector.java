/*
 * Declares one method that takes a NewsContentActivity and injects its members.
 */
package dalvilin.soccer.ui.news;

public interface NewsContentActivity_GeneratedInjector {
  void injectNewsContentActivity(NewsContentActivity newsContentActivity);
}
