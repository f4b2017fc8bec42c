/*
 * Builds LeaguesViewModel instances from three providers: SoccerStorage,
 * LeaguesUpdateViewModelDelegate and SavedStateHandle. create() only wraps the providers. get()
 * resolves each of them and passes the values to newInstance, which calls the constructor in the
 * same order. This factory holds no instances between calls.
 */
package dalvilin.soccer.ui.leagues;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import dalvilin.soccer.storage.SoccerStorage;
import dalvilin.soccer.ui.delegates.LeaguesUpdateViewModelDelegate;

public final class LeaguesViewModel_Factory implements Factory<LeaguesViewModel> {
  private final Provider<SoccerStorage> soccerStorageProvider;

  private final Provider<LeaguesUpdateViewModelDelegate> leaguesUpdateDelegateProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public LeaguesViewModel_Factory(Provider<SoccerStorage> soccerStorageProvider,
      Provider<LeaguesUpdateViewModelDelegate> leaguesUpdateDelegateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.soccerStorageProvider = soccerStorageProvider;
    this.leaguesUpdateDelegateProvider = leaguesUpdateDelegateProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LeaguesViewModel get() {
    // Providers are queried left to right on every call, so two calls give two separate view
    // models. If a provider throws, construction stops and later providers are not asked.
    return newInstance(soccerStorageProvider.get(), leaguesUpdateDelegateProvider.get(), savedStateHandleProvider.get());
  }

  public static LeaguesViewModel_Factory create(Provider<SoccerStorage> soccerStorageProvider,
      Provider<LeaguesUpdateViewModelDelegate> leaguesUpdateDelegateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LeaguesViewModel_Factory(soccerStorageProvider, leaguesUpdateDelegateProvider, savedStateHandleProvider);
  }

  /**
   * This static path lets callers that already hold concrete dependencies build the view model
   * without providers. The argument order matches the LeaguesViewModel constructor.
   */
  public static LeaguesViewModel newInstance(SoccerStorage soccerStorage,
      LeaguesUpdateViewModelDelegate leaguesUpdateDelegate, SavedStateHandle savedStateHandle) {
    return new LeaguesViewModel(soccerStorage, leaguesUpdateDelegate, savedStateHandle);
  }
}
