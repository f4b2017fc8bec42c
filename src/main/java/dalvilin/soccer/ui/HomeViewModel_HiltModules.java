/*
 * Registers HomeViewModel under a string key. BindsModule binds it into a map of ViewModel entries
 * keyed by its fully qualified class name, and KeyModule contributes that same name to a set of
 * strings.
 */
package dalvilin.soccer.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("dalvilin.soccer.ui.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "dalvilin.soccer.ui.HomeViewModel";
    }
  }
}
