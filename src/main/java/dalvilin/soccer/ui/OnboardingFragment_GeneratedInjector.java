/*
 * Declares one method that receives an OnboardingFragment for member injection.
 */
package dalvilin.soccer.ui;

public interface OnboardingFragment_GeneratedInjector {
  void injectOnboardingFragment(OnboardingFragment onboardingFragment);
}
