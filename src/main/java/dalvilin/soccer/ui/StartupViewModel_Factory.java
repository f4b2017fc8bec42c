/*
 * Builds StartupViewModel objects for Dagger from three repositories, a SoccerStorage, an Android
 * Context and a SavedStateHandle. The factory holds one provider per constructor argument. get()
 * reads all six and passes them to the static newInstance, which calls the constructor, while
 * create is a static shortcut for the public constructor. The provider fields, the constructor
 * parameters and the newInstance parameters share one order, the order newInstance passes them to
 * the StartupViewModel constructor.
 */
package dalvilin.soccer.ui;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import dalvilin.soccer.repositories.LeaguesRepository;
import dalvilin.soccer.repositories.NotificationsRepository;
import dalvilin.soccer.repositories.UserRepository;
import dalvilin.soccer.storage.SoccerStorage;

public final class StartupViewModel_Factory implements Factory<StartupViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<LeaguesRepository> leaguesRepositoryProvider;

  private final Provider<SoccerStorage> soccerStorageProvider;

  /**
   * Whatever Context this provider yields is passed straight to the view model, since the factory
   * does not choose which one.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public StartupViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<LeaguesRepository> leaguesRepositoryProvider,
      Provider<SoccerStorage> soccerStorageProvider, Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.leaguesRepositoryProvider = leaguesRepositoryProvider;
    this.soccerStorageProvider = soccerStorageProvider;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public StartupViewModel get() {
    // All six providers are read on every call, in argument order from user repository to saved
    // state, and a new StartupViewModel is built each time.
    return newInstance(userRepositoryProvider.get(), notificationsRepositoryProvider.get(), leaguesRepositoryProvider.get(), soccerStorageProvider.get(), contextProvider.get(), savedStateHandleProvider.get());
  }

  public static StartupViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<LeaguesRepository> leaguesRepositoryProvider,
      Provider<SoccerStorage> soccerStorageProvider, Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new StartupViewModel_Factory(userRepositoryProvider, notificationsRepositoryProvider, leaguesRepositoryProvider, soccerStorageProvider, contextProvider, savedStateHandleProvider);
  }

  /**
   * Callable directly when all six values are at hand, bypassing the providers.
   */
  public static StartupViewModel newInstance(UserRepository userRepository,
      NotificationsRepository notificationsRepository, LeaguesRepository leaguesRepository,
      SoccerStorage soccerStorage, Context context, SavedStateHandle savedStateHandle) {
    return new StartupViewModel(userRepository, notificationsRepository, leaguesRepository, soccerStorage, context, savedStateHandle);
  }
}
