/*
 * Declares one method that receives a MainActivity for member injection.
 */
package dalvilin.soccer.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
