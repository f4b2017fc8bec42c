/*
 * Registers LeaguesEditViewModel with Dagger multibindings so Hilt can create it on request.
 * BindsModule puts the injected instance into a String-keyed map of ViewModel, and KeyModule adds
 * a string to a set. Both use the same fully qualified class name, so the set entry and the map
 * entry name the same ViewModel.
 */
package dalvilin.soccer.ui.leagues;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LeaguesEditViewModel_HiltModules {
    private LeaguesEditViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("dalvilin.soccer.ui.leagues.LeaguesEditViewModel")
        public abstract ViewModel binds(LeaguesEditViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            // This literal matches the @StringKey on BindsModule.binds; if only one of them is
            // changed, the two entries no longer line up.
            return "dalvilin.soccer.ui.leagues.LeaguesEditViewModel";
        }
    }
}
