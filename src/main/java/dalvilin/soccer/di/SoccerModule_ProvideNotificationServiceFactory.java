/*
 * Supplies PushNotificationsService instances by handing a Retrofit from retrofitProvider to
 * SoccerModule's provideNotificationService. The Dagger graph calls get, which resolves the
 * Retrofit first and then delegates to the static provideNotificationService, where the module
 * result is null-checked.
 */
package dalvilin.soccer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvilin.sportsdata.network.services.PushNotificationsService;

import retrofit2.Retrofit;

public final class SoccerModule_ProvideNotificationServiceFactory implements Factory<PushNotificationsService> {
  private final SoccerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SoccerModule_ProvideNotificationServiceFactory(SoccerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PushNotificationsService get() {
    // The Retrofit provider is consulted on every get, because this factory stores no service
    // between calls.
    return provideNotificationService(module, retrofitProvider.get());
  }

  public static SoccerModule_ProvideNotificationServiceFactory create(SoccerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SoccerModule_ProvideNotificationServiceFactory(module, retrofitProvider);
  }

  public static PushNotificationsService provideNotificationService(SoccerModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers always receive a non-null service or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationService(retrofit));
  }
}
