/*
 * Declares one method that receives an OnboardingPageFragment for member injection.
 */
package dalvilin.soccer.ui;

public interface OnboardingPageFragment_GeneratedInjector {
  void injectOnboardingPageFragment(OnboardingPageFragment onboardingPageFragment);
}
