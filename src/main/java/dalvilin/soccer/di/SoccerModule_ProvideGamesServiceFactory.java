/*
 * Supplies GamesService instances to a Dagger graph by asking SoccerModule to build one from a
 * Retrofit drawn from retrofitProvider. get resolves the Retrofit and delegates to the static
 * provideGamesService, which callers already holding both arguments can also use directly.
 */
package dalvilin.soccer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvilin.sportsdata.network.services.GamesService;

import retrofit2.Retrofit;

public final class SoccerModule_ProvideGamesServiceFactory implements Factory<GamesService> {
  private final SoccerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SoccerModule_ProvideGamesServiceFactory(SoccerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GamesService get() {
    // Nothing is cached here, so each get call fetches a Retrofit from the provider and asks the
    // module again.
    return provideGamesService(module, retrofitProvider.get());
  }

  public static SoccerModule_ProvideGamesServiceFactory create(SoccerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SoccerModule_ProvideGamesServiceFactory(module, retrofitProvider);
  }

  public static GamesService provideGamesService(SoccerModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null service never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideGamesService(retrofit));
  }
}
