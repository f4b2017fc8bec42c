/*
 * Builds MatchOddsViewModel instances from five providers, one per constructor argument, including
 * a MatchDetailsViewModelDelegate from this package. The constructor only stores the providers.
 * get() resolves each provider once per call, in argument order, and hands the values to
 * newInstance. create mirrors the constructor, and newInstance accepts ready values without
 * providers.
 */
package dalvilin.soccer.ui.details;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import dalvilin.soccer.repositories.GamesRepository;
import dalvilin.soccer.ui.delegates.AppBarOffsetViewModelDelegate;
import dalvilin.soccer.ui.delegates.ResourceUiViewModelDelegate;

public final class MatchOddsViewModel_Factory implements Factory<MatchOddsViewModel> {
  private final Provider<GamesRepository> gamesRepositoryProvider;

  private final Provider<AppBarOffsetViewModelDelegate> appBarOffsetViewModelDelegateProvider;

  private final Provider<ResourceUiViewModelDelegate> resourceUiViewModelDelegateProvider;

  /**
   * Whether two view models built here see the same delegate depends on the scope of this binding,
   * not on this factory.
   */
  private final Provider<MatchDetailsViewModelDelegate> matchDetailsViewModelDelegateProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MatchOddsViewModel_Factory(Provider<GamesRepository> gamesRepositoryProvider,
      Provider<AppBarOffsetViewModelDelegate> appBarOffsetViewModelDelegateProvider,
      Provider<ResourceUiViewModelDelegate> resourceUiViewModelDelegateProvider,
      Provider<MatchDetailsViewModelDelegate> matchDetailsViewModelDelegateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Providers are kept unresolved, so the factory can exist before its dependencies can be
    // built.
    this.gamesRepositoryProvider = gamesRepositoryProvider;
    this.appBarOffsetViewModelDelegateProvider = appBarOffsetViewModelDelegateProvider;
    this.resourceUiViewModelDelegateProvider = resourceUiViewModelDelegateProvider;
    this.matchDetailsViewModelDelegateProvider = matchDetailsViewModelDelegateProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Each call resolves all five providers and constructs a new view model. If a provider throws,
   * the build stops before the constructor runs.
   */
  @Override
  public MatchOddsViewModel get() {
    return newInstance(gamesRepositoryProvider.get(), appBarOffsetViewModelDelegateProvider.get(), resourceUiViewModelDelegateProvider.get(), matchDetailsViewModelDelegateProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static equivalent of the constructor. Nothing is resolved here.
   */
  public static MatchOddsViewModel_Factory create(
      Provider<GamesRepository> gamesRepositoryProvider,
      Provider<AppBarOffsetViewModelDelegate> appBarOffsetViewModelDelegateProvider,
      Provider<ResourceUiViewModelDelegate> resourceUiViewModelDelegateProvider,
      Provider<MatchDetailsViewModelDelegate> matchDetailsViewModelDelegateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MatchOddsViewModel_Factory(gamesRepositoryProvider, appBarOffsetViewModelDelegateProvider, resourceUiViewModelDelegateProvider, matchDetailsViewModelDelegateProvider, savedStateHandleProvider);
  }

  /**
   * Passes the five arguments to the MatchOddsViewModel constructor in the same order. That
   * constructor's parameter list and this method must change together.
   */
  public static MatchOddsViewModel newInstance(GamesRepository gamesRepository,
      AppBarOffsetViewModelDelegate appBarOffsetViewModelDelegate,
      ResourceUiViewModelDelegate resourceUiViewModelDelegate,
      MatchDetailsViewModelDelegate matchDetailsViewModelDelegate,
      SavedStateHandle savedStateHandle) {
    return new MatchOddsViewModel(gamesRepository, appBarOffsetViewModelDelegate, resourceUiViewModelDelegate, matchDetailsViewModelDelegate, savedStateHandle);
  }
}
