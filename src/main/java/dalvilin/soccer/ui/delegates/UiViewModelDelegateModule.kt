/*
 * Dagger module that supplies the view-model delegate implementations by their interfaces. Most
 * providers are unscoped, so each injection site gets its own instance with its own state. Only
 * the leagues-update delegate is a singleton, so every holder shares one LiveData.
 */
package dalvilin.soccer.ui.delegates

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import dalvilin.soccer.repositories.NotificationsRepository
import dalvilin.soccer.storage.SoccerStorage
import dalvilin.soccer.ui.details.MatchDetailsViewModelDelegate
import dalvilin.soccer.ui.details.MatchDetailsViewModelDelegateImpl
import dalvilin.soccer.ui.matches.MatchesInfinitePagerDelegate
import dalvilin.soccer.ui.matches.MatchesInfinitePagerDelegateImpl

@Module
class UiViewModelDelegateModule {

    @Provides
    fun provideNavigationViewModelDelegate(): NavigationViewModelDelegate = NavigationViewModelDelegateImpl()

    @Provides
    fun provideAppBarOffsetViewModelDelegate(): AppBarOffsetViewModelDelegate =
        AppBarOffsetViewModelDelegateImpl()

    @Provides
    fun provideResourceUiViewModelDelegate(): ResourceUiViewModelDelegate =
        ResourceUiViewModelDelegateImpl()

    @Provides
    fun provideMatchDetailsViewModelDelegate(): MatchDetailsViewModelDelegate =
        MatchDetailsViewModelDelegateImpl()

    /**
     * Passes the repository and storage that Dagger resolves straight to the implementation.
     */
    @Provides
    fun provideNotificationsViewModelDelegate(
        notificationsRepository: NotificationsRepository,
        soccerStorage: SoccerStorage,
    ): NotificationsViewModelDelegate =
        NotificationsViewModelDelegateImpl(notificationsRepository, soccerStorage)

    @Provides
    fun provideInfinitePagerDelegate(
        soccerStorage: SoccerStorage
    ): MatchesInfinitePagerDelegate =
        MatchesInfinitePagerDelegateImpl(soccerStorage)


    /**
     * Singleton scope gives one instance per component, so a leaguesShouldUpdate call from one
     * view model reaches observers held by another.
     */
    @Singleton
    @Provides
    fun provideLeaguesUpdateDelegate(): LeaguesUpdateViewModelDelegate =
        LeaguesUpdateViewModelDelegateImpl()

}
