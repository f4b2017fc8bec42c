/*
 * Supplies TeamsService instances by passing a Retrofit from retrofitProvider to SoccerModule's
 * provideTeamsService. get is what the Dagger graph calls; it resolves the Retrofit and defers to
 * the static provideTeamsService, which wraps the module call in a null check.
 */
package dalvilin.soccer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvilin.sportsdata.network.services.TeamsService;

import retrofit2.Retrofit;

public final class SoccerModule_ProvideTeamsServiceFactory implements Factory<TeamsService> {
  private final SoccerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SoccerModule_ProvideTeamsServiceFactory(SoccerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TeamsService get() {
    // Every get asks the provider for a Retrofit and the module for a service, since nothing is
    // stored between calls.
    return provideTeamsService(module, retrofitProvider.get());
  }

  public static SoccerModule_ProvideTeamsServiceFactory create(SoccerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SoccerModule_ProvideTeamsServiceFactory(module, retrofitProvider);
  }

  public static TeamsService provideTeamsService(SoccerModule instance, Retrofit retrofit) {
    // A null returned by the module method becomes a NullPointerException here instead of an
    // injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideTeamsService(retrofit));
  }
}
