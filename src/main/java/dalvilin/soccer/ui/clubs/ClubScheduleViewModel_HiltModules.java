/*
 * Registers ClubScheduleViewModel with Dagger: BindsModule maps its qualified name to it in a
 * ViewModel map, and KeyModule contributes that name to a String set.
 */
package dalvilin.soccer.ui.clubs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ClubScheduleViewModel_HiltModules {
  private ClubScheduleViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("dalvilin.soccer.ui.clubs.ClubScheduleViewModel")
    public abstract ViewModel binds(ClubScheduleViewModel vm);
  }

  /**
   * Concrete but with a private constructor; its only method is static, so no module instance is
   * needed.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "dalvilin.soccer.ui.clubs.ClubScheduleViewModel";
    }
  }
}
