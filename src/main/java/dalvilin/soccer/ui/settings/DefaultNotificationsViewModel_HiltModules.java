/*
 * Holds two Dagger modules that register DefaultNotificationsViewModel under its fully qualified
 * class name: KeyModule adds that name to a set of strings, and BindsModule puts the view model
 * into a map of ViewModel keyed by the same name.
 */
package dalvilin.soccer.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DefaultNotificationsViewModel_HiltModules {
  private DefaultNotificationsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "dalvilin.soccer.ui.settings.DefaultNotificationsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("dalvilin.soccer.ui.settings.DefaultNotificationsViewModel")
    public abstract ViewModel binds(DefaultNotificationsViewModel vm);
  }
}
