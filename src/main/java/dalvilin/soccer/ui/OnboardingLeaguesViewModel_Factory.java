/*
 * Builds OnboardingLeaguesViewModel objects for Dagger from a SoccerStorage, a
 * LeaguesUpdateViewModelDelegate and a SavedStateHandle. The factory holds one provider per
 * constructor argument, in the order the constructor takes them. get() pulls from each and passes
 * the values to the static newInstance, which runs the constructor. create is a static shortcut
 * for the public constructor.
 */
package dalvilin.soccer.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import dalvilin.soccer.storage.SoccerStorage;
import dalvilin.soccer.ui.delegates.LeaguesUpdateViewModelDelegate;

public final class OnboardingLeaguesViewModel_Factory implements Factory<OnboardingLeaguesViewModel> {
  private final Provider<SoccerStorage> soccerStorageProvider;

  private final Provider<LeaguesUpdateViewModelDelegate> leaguesUpdateDelegateProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public OnboardingLeaguesViewModel_Factory(Provider<SoccerStorage> soccerStorageProvider,
      Provider<LeaguesUpdateViewModelDelegate> leaguesUpdateDelegateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.soccerStorageProvider = soccerStorageProvider;
    this.leaguesUpdateDelegateProvider = leaguesUpdateDelegateProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OnboardingLeaguesViewModel get() {
    // Providers are read in argument order (storage, delegate, saved state), and a new view model
    // is constructed on every call.
    return newInstance(soccerStorageProvider.get(), leaguesUpdateDelegateProvider.get(), savedStateHandleProvider.get());
  }

  public static OnboardingLeaguesViewModel_Factory create(
      Provider<SoccerStorage> soccerStorageProvider,
      Provider<LeaguesUpdateViewModelDelegate> leaguesUpdateDelegateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OnboardingLeaguesViewModel_Factory(soccerStorageProvider, leaguesUpdateDelegateProvider, savedStateHandleProvider);
  }

  /**
   * Usable directly when all three values are already in hand, bypassing the providers.
   */
  public static OnboardingLeaguesViewModel newInstance(SoccerStorage soccerStorage,
      LeaguesUpdateViewModelDelegate leaguesUpdateDelegate, SavedStateHandle savedStateHandle) {
    return new OnboardingLeaguesViewModel(soccerStorage, leaguesUpdateDelegate, savedStateHandle);
  }
}
