/*
 * Declares one method that receives an OnboardingLeaguesFragment for member injection.
 */
package dalvilin.soccer.ui;

public interface OnboardingLeaguesFragment_GeneratedInjector {
  void injectOnboardingLeaguesFragment(OnboardingLeaguesFragment onboardingLeaguesFragment);
}
