/*
 * Registers ClubViewModel with Hilt. BindsModule puts the injected instance into a multibound map
 * of ViewModel, keyed by the class's fully qualified name. KeyModule contributes the same name to
 * a multibound set of strings.
 */
package dalvilin.soccer.ui.clubs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ClubViewModel_HiltModules {
  private ClubViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("dalvilin.soccer.ui.clubs.ClubViewModel")
    public abstract ViewModel binds(ClubViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the @StringKey in BindsModule so that the set entry and the map entry
      // name the same view model.
      return "dalvilin.soccer.ui.clubs.ClubViewModel";
    }
  }
}
