/*
 * Declares the entry point that fills ClubSquadFragment's injected fields.
 */
package dalvilin.soccer.ui.clubs;

public interface ClubSquadFragment_GeneratedInjector {
  void injectClubSquadFragment(ClubSquadFragment clubSquadFragment);
}
