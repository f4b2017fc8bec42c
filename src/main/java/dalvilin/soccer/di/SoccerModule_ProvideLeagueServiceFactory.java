/*
 * Supplies LeagueService instances by passing a Retrofit from retrofitProvider to SoccerModule's
 * provideLeagueService. get is the path the Dagger graph uses; create builds the factory, and the
 * static method holds the actual call with its null check.
 */
package dalvilin.soccer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvilin.sportsdata.network.services.LeagueService;

import retrofit2.Retrofit;

public final class SoccerModule_ProvideLeagueServiceFactory implements Factory<LeagueService> {
  private final SoccerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SoccerModule_ProvideLeagueServiceFactory(SoccerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LeagueService get() {
    // The factory keeps no instance, so every get resolves the Retrofit anew and calls the module
    // again.
    return provideLeagueService(module, retrofitProvider.get());
  }

  public static SoccerModule_ProvideLeagueServiceFactory create(SoccerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SoccerModule_ProvideLeagueServiceFactory(module, retrofitProvider);
  }

  public static LeagueService provideLeagueService(SoccerModule instance, Retrofit retrofit) {
    // A null from the module method is rejected with a NullPointerException instead of being
    // handed to dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideLeagueService(retrofit));
  }
}
