/*
 * Registers StartupViewModel with Dagger in two ways: BindsModule puts it in a String-keyed
 * ViewModel map, and KeyModule adds the same name to a String set.
 */
package dalvilin.soccer.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StartupViewModel_HiltModules {
  private StartupViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("dalvilin.soccer.ui.StartupViewModel")
    public abstract ViewModel binds(StartupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey literal above, or the set key and the map entry stop matching.
      return "dalvilin.soccer.ui.StartupViewModel";
    }
  }
}
