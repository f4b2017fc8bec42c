/*
 * Registers StandingsViewModel through two multibindings that must agree. BindsModule puts the
 * ViewModel into a String-keyed ViewModel map, and KeyModule adds the same key string to a String
 * set.
 */
package dalvilin.soccer.ui.standings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StandingsViewModel_HiltModules {
  private StandingsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must be character-for-character equal to the string returned by KeyModule.provide()
     * below.
     */
    @Binds
    @IntoMap
    @StringKey("dalvilin.soccer.ui.standings.StandingsViewModel")
    public abstract ViewModel binds(StandingsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "dalvilin.soccer.ui.standings.StandingsViewModel";
    }
  }
}
