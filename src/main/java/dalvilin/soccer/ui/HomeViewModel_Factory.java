/*
 * Builds HomeViewModel objects for Dagger from a NavigationViewModelDelegate and a
 * SavedStateHandle. The factory keeps one provider per constructor argument. get() reads both and
 * passes them to the static newInstance, which calls the constructor, and create is a static
 * shortcut for the public constructor.
 */
package dalvilin.soccer.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import dalvilin.soccer.ui.delegates.NavigationViewModelDelegate;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<NavigationViewModelDelegate> navigationViewModelDelegateProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public HomeViewModel_Factory(
      Provider<NavigationViewModelDelegate> navigationViewModelDelegateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.navigationViewModelDelegateProvider = navigationViewModelDelegateProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public HomeViewModel get() {
    // The delegate provider is read before the saved-state provider, and a new HomeViewModel is
    // built on every call.
    return newInstance(navigationViewModelDelegateProvider.get(), savedStateHandleProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<NavigationViewModelDelegate> navigationViewModelDelegateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new HomeViewModel_Factory(navigationViewModelDelegateProvider, savedStateHandleProvider);
  }

  public static HomeViewModel newInstance(NavigationViewModelDelegate navigationViewModelDelegate,
      SavedStateHandle savedStateHandle) {
    return new HomeViewModel(navigationViewModelDelegate, savedStateHandle);
  }
}
