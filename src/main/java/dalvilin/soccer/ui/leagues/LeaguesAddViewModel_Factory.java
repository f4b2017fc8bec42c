/*
 * Builds LeaguesAddViewModel objects from a leagues repository, storage, a
 * LeaguesUpdateViewModelDelegate and a SavedStateHandle. The delegate's provider is held in the
 * field leaguesUpdateProvider. Each get() pulls one value from every provider in the order above
 * and passes the values to newInstance, which invokes the view model constructor. create wraps the
 * constructor for static use.
 */
package dalvilin.soccer.ui.leagues;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import dalvilin.soccer.repositories.LeaguesRepository;
import dalvilin.soccer.storage.SoccerStorage;
import dalvilin.soccer.ui.delegates.LeaguesUpdateViewModelDelegate;

public final class LeaguesAddViewModel_Factory implements Factory<LeaguesAddViewModel> {
  private final Provider<LeaguesRepository> leaguesRepositoryProvider;

  private final Provider<SoccerStorage> soccerStorageProvider;

  private final Provider<LeaguesUpdateViewModelDelegate> leaguesUpdateProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public LeaguesAddViewModel_Factory(Provider<LeaguesRepository> leaguesRepositoryProvider,
      Provider<SoccerStorage> soccerStorageProvider,
      Provider<LeaguesUpdateViewModelDelegate> leaguesUpdateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.leaguesRepositoryProvider = leaguesRepositoryProvider;
    this.soccerStorageProvider = soccerStorageProvider;
    this.leaguesUpdateProvider = leaguesUpdateProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LeaguesAddViewModel get() {
    // A new view model comes back on each call, and each provider is asked again. This factory
    // caches nothing.
    return newInstance(leaguesRepositoryProvider.get(), soccerStorageProvider.get(), leaguesUpdateProvider.get(), savedStateHandleProvider.get());
  }

  public static LeaguesAddViewModel_Factory create(
      Provider<LeaguesRepository> leaguesRepositoryProvider,
      Provider<SoccerStorage> soccerStorageProvider,
      Provider<LeaguesUpdateViewModelDelegate> leaguesUpdateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LeaguesAddViewModel_Factory(leaguesRepositoryProvider, soccerStorageProvider, leaguesUpdateProvider, savedStateHandleProvider);
  }

  /**
   * Parameter order mirrors get() and the constructor, so a new dependency must be added to the
   * fields, constructor, create, get() and here together.
   */
  public static LeaguesAddViewModel newInstance(LeaguesRepository leaguesRepository,
      SoccerStorage soccerStorage, LeaguesUpdateViewModelDelegate leaguesUpdateViewModelDelegate,
      SavedStateHandle savedStateHandle) {
    return new LeaguesAddViewModel(leaguesRepository, soccerStorage, leaguesUpdateViewModelDelegate, savedStateHandle);
  }
}
