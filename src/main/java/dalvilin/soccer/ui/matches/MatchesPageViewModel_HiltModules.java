/*
 * Registers MatchesPageViewModel with Dagger multibindings so Hilt can create it on request.
 * BindsModule places the instance in a String-keyed ViewModel map, and KeyModule contributes a key
 * to a string set. Both use the same fully qualified class name, keeping the entries paired.
 */
package dalvilin.soccer.ui.matches;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MatchesPageViewModel_HiltModules {
    private MatchesPageViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("dalvilin.soccer.ui.matches.MatchesPageViewModel")
        public abstract ViewModel binds(MatchesPageViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            // This literal matches the @StringKey on BindsModule.binds; if only one of them is
            // edited, the two entries no longer match.
            return "dalvilin.soccer.ui.matches.MatchesPageViewModel";
        }
    }
}
