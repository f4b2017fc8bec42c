/*
 * Exposes the OnboardingLeaguesViewModel key string as a Factory<String>. get() and the static
 * provide() both return KeyModule.provide() after Preconditions.checkNotNullFromProvides confirms
 * it is not null.
 */
package dalvilin.soccer.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingLeaguesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardingLeaguesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one instance is shared, and the holder class defers building
    // it until first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OnboardingLeaguesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OnboardingLeaguesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingLeaguesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
