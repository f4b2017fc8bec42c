/*
 * Declares the entry point that injects ClubScheduleFragment's fields.
 */
package dalvilin.soccer.ui.clubs;

public interface ClubScheduleFragment_GeneratedInjector {
  void injectClubScheduleFragment(ClubScheduleFragment clubScheduleFragment);
}
