/*
 * Builds UserRepository objects for Dagger from a UserService and a SoccerStorage. The factory
 * stores a provider for each constructor argument, and newInstance calls the constructor with
 * plain values. create is a static shortcut for the public constructor.
 */
package dalvilin.soccer.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import dalvilin.soccer.storage.SoccerStorage;
import dalvilin.sportsdata.network.services.UserService;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<SoccerStorage> soccerStorageProvider;

  public UserRepository_Factory(Provider<UserService> userServiceProvider,
      Provider<SoccerStorage> soccerStorageProvider) {
    this.userServiceProvider = userServiceProvider;
    this.soccerStorageProvider = soccerStorageProvider;
  }

  @Override
  public UserRepository get() {
    // Pulls from the user provider, then the storage provider, and constructs a new UserRepository
    // on every call.
    return newInstance(userServiceProvider.get(), soccerStorageProvider.get());
  }

  public static UserRepository_Factory create(Provider<UserService> userServiceProvider,
      Provider<SoccerStorage> soccerStorageProvider) {
    return new UserRepository_Factory(userServiceProvider, soccerStorageProvider);
  }

  public static UserRepository newInstance(UserService userService,
      SoccerStorage soccerStorage) {
    return new UserRepository(userService, soccerStorage);
  }
}
