/*
 * Declares one method that takes a LineMovesFragment and injects its members.
 */
package dalvilin.soccer.ui.odds;

public interface LineMovesFragment_GeneratedInjector {
  void injectLineMovesFragment(LineMovesFragment lineMovesFragment);
}
