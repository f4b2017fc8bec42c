/*
 * Registers LeagueViewModel in two Dagger multibindings. BindsModule maps a string key to the view
 * model as a ViewModel. KeyModule contributes the same string to a set.
 */
package dalvilin.soccer.ui.leagues;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LeagueViewModel_HiltModules {
  private LeagueViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("dalvilin.soccer.ui.leagues.LeagueViewModel")
    public abstract ViewModel binds(LeagueViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This matches the StringKey on binds exactly, since both are the class's fully qualified
      // name.
      return "dalvilin.soccer.ui.leagues.LeagueViewModel";
    }
  }
}
