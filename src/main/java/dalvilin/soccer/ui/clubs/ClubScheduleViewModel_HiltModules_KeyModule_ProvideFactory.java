/*
 * Provides ClubScheduleViewModel's key string as a shared, stateless Factory<String> whose get()
 * and provide() both end in KeyModule.provide().
 */
package dalvilin.soccer.ui.clubs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClubScheduleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClubScheduleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ClubScheduleViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes InstanceHolder once, on the first create() call, so every caller gets
     * this same object.
     */
    private static final ClubScheduleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClubScheduleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
