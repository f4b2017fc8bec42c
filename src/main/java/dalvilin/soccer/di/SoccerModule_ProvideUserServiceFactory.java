package dalvilin.soccer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvilin.sportsdata.network.services.UserService;

import retrofit2.Retrofit;

/**
 * Builds UserService through SoccerModule from a Retrofit; this factory keeps no result between
 * calls.
 */
public final class SoccerModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final SoccerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SoccerModule_ProvideUserServiceFactory(SoccerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    // Each call asks the provider for a Retrofit again.
    return provideUserService(module, retrofitProvider.get());
  }

  public static SoccerModule_ProvideUserServiceFactory create(SoccerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SoccerModule_ProvideUserServiceFactory(module, retrofitProvider);
  }

  public static UserService provideUserService(SoccerModule instance, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUserService(retrofit));
  }
}
