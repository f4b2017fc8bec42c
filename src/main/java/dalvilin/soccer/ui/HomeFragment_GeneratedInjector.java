/*
 * Declares one method that receives a HomeFragment for member injection.
 */
package dalvilin.soccer.ui;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
