/*
 * Registers MatchOddsViewModel under its fully qualified class name. KeyModule adds the name to a
 * set of strings, and BindsModule maps the same name to the instance as a ViewModel.
 */
package dalvilin.soccer.ui.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MatchOddsViewModel_HiltModules {
  private MatchOddsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey in BindsModule.
      return "dalvilin.soccer.ui.details.MatchOddsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("dalvilin.soccer.ui.details.MatchOddsViewModel")
    public abstract ViewModel binds(MatchOddsViewModel vm);
  }
}
