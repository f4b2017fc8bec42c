/*
 * Registers LeagueScheduleViewModel in two Dagger multibindings. BindsModule puts it into a
 * string-keyed map of ViewModel. KeyModule adds the same key to a set of strings.
 */
package dalvilin.soccer.ui.leagues;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LeagueScheduleViewModel_HiltModules {
  private LeagueScheduleViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("dalvilin.soccer.ui.leagues.LeagueScheduleViewModel")
    public abstract ViewModel binds(LeagueScheduleViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is the same text as the StringKey in BindsModule, the view model's fully qualified
      // class name, so the map entry and the set entry match.
      return "dalvilin.soccer.ui.leagues.LeagueScheduleViewModel";
    }
  }
}
