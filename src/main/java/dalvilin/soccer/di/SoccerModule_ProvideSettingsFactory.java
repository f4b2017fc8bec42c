/*
 * Supplies SoccerStorage by passing a Context from contextProvider to SoccerModule's
 * provideSettings. The Dagger graph calls get, which resolves the Context and delegates to the
 * static provideSettings, where the module result is checked for null before it is returned.
 */
package dalvilin.soccer.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvilin.soccer.storage.SoccerStorage;

public final class SoccerModule_ProvideSettingsFactory implements Factory<SoccerStorage> {
  private final SoccerModule module;

  private final Provider<Context> contextProvider;

  public SoccerModule_ProvideSettingsFactory(SoccerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SoccerStorage get() {
    // Each call resolves the Context and calls the module again, because this factory holds no
    // storage instance itself.
    return provideSettings(module, contextProvider.get());
  }

  public static SoccerModule_ProvideSettingsFactory create(SoccerModule module,
      Provider<Context> contextProvider) {
    return new SoccerModule_ProvideSettingsFactory(module, contextProvider);
  }

  public static SoccerStorage provideSettings(SoccerModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if provideSettings returns null,
    // rather than letting null reach dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideSettings(context));
  }
}
