/*
 * Supplies Retrofit instances by passing a Context from contextProvider to SoccerModule's
 * provideRetrofitClient. The service factories in this package take a Provider of Retrofit as
 * input, which a factory like this one can fill. get resolves the Context and delegates to the
 * static method, where the result is null-checked.
 */
package dalvilin.soccer.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SoccerModule_ProvideRetrofitClientFactory implements Factory<Retrofit> {
  private final SoccerModule module;

  private final Provider<Context> contextProvider;

  public SoccerModule_ProvideRetrofitClientFactory(SoccerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // No Retrofit is cached here, so each get resolves the Context and asks the module again.
    return provideRetrofitClient(module, contextProvider.get());
  }

  public static SoccerModule_ProvideRetrofitClientFactory create(SoccerModule module,
      Provider<Context> contextProvider) {
    return new SoccerModule_ProvideRetrofitClientFactory(module, contextProvider);
  }

  public static Retrofit provideRetrofitClient(SoccerModule instance, Context context) {
    // A null Retrofit from the module is turned into a NullPointerException at provision time.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitClient(context));
  }
}
