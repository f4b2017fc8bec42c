/*
 * Method a component implements to inject ClubDetailsFragment's fields.
 */
package dalvilin.soccer.ui.clubs;

public interface ClubDetailsFragment_GeneratedInjector {
  void injectClubDetailsFragment(ClubDetailsFragment clubDetailsFragment);
}
