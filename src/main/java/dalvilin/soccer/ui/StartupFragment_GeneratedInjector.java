/*
 * Declares one method that receives a StartupFragment for member injection.
 */
package dalvilin.soccer.ui;

public interface StartupFragment_GeneratedInjector {
  void injectStartupFragment(StartupFragment startupFragment);
}
