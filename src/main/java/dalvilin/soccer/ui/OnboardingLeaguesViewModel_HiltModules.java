/*
 * Registers OnboardingLeaguesViewModel under a string key. BindsModule binds it into a map of
 * ViewModel entries keyed by its fully qualified class name, and KeyModule adds the same name to a
 * set of strings. The map key and the set entry are the same literal.
 */
package dalvilin.soccer.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OnboardingLeaguesViewModel_HiltModules {
  private OnboardingLeaguesViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("dalvilin.soccer.ui.OnboardingLeaguesViewModel")
    public abstract ViewModel binds(OnboardingLeaguesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "dalvilin.soccer.ui.OnboardingLeaguesViewModel";
    }
  }
}
