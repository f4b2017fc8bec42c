/*
 * Dagger module that supplies shared objects. It builds a SoccerStorage and a Retrofit client from
 * the application context, then builds five HTTP service interfaces from that one Retrofit
 * binding. Every provider is @Singleton, so Dagger creates each object once per scoped component,
 * and all the services share the same client configuration.
 */
package dalvilin.soccer.di

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import dalvilin.soccer.storage.SoccerStorage
import dalvilin.sportsdata.network.RestClient
import dalvilin.sportsdata.network.services.GamesService
import dalvilin.sportsdata.network.services.LeagueService
import dalvilin.sportsdata.network.services.PushNotificationsService
import dalvilin.sportsdata.network.services.TeamsService
import dalvilin.sportsdata.network.services.UserService

import retrofit2.Retrofit

@Module
class SoccerModule {

    @Provides
    @Singleton
    fun provideSettings(@ApplicationContext context: Context): SoccerStorage {
        return SoccerStorage(context)
    }

    @Provides
    @Singleton
    fun provideRetrofitClient(@ApplicationContext context: Context): Retrofit {
        // RestClient.getRetrofit sets up the client configuration; every service provider below
        // depends on this binding.
        return RestClient.getRetrofit(context)
    }

    @Provides
    @Singleton
    fun provideUserService(retrofit: Retrofit): UserService {
        // retrofit.create returns a runtime proxy whose methods run the HTTP calls declared by the
        // interface's annotations.
        return retrofit.create(UserService::class.java)
    }

    @Provides
    @Singleton
    fun provideNotificationService(retrofit: Retrofit): PushNotificationsService {
        return retrofit.create(PushNotificationsService::class.java)
    }

    @Provides
    @Singleton
    fun provideGamesService(retrofit: Retrofit): GamesService {
        return retrofit.create(GamesService::class.java)
    }

    @Provides
    @Singleton
    fun provideLeagueService(retrofit: Retrofit): LeagueService {
        return retrofit.create(LeagueService::class.java)
    }

    @Provides
    @Singleton
    fun provideTeamsService(retrofit: Retrofit): TeamsService {
        return retrofit.create(TeamsService::class.java)
    }
}
