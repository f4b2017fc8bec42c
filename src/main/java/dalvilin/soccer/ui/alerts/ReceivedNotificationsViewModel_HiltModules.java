/*
 * Adds ReceivedNotificationsViewModel to Dagger's String-keyed ViewModel map through BindsModule,
 * and adds its fully qualified name to a String set through KeyModule.
 */
package dalvilin.soccer.ui.alerts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReceivedNotificationsViewModel_HiltModules {
  private ReceivedNotificationsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("dalvilin.soccer.ui.alerts.ReceivedNotificationsViewModel")
    public abstract ViewModel binds(ReceivedNotificationsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "dalvilin.soccer.ui.alerts.ReceivedNotificationsViewModel";
    }
  }
}
