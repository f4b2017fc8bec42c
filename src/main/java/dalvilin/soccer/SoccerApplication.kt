/*
 * Application subclass that stores itself in a static instance, plants a Timber debug tree only in
 * debug builds, initializes the Database with that instance, and starts Flurry analytics with
 * logging enabled.
 */
package dalvilin.soccer

import androidx.multidex.MultiDexApplication

import com.flurry.android.FlurryAgent

import javax.inject.Inject

import dalvilin.soccer.storage.SoccerStorage
import dalvilin.soccer.utilities.ApplicationUtils
import dalvilin.sportsdata.db.Database

import timber.log.Timber

open class SoccerApplication : MultiDexApplication() {

    @Inject
    lateinit var soccerStorage: SoccerStorage

    override fun onCreate() {
        super.onCreate()

        // This is assigned before Database.initialize, so the non-null assertion on instance below
        // holds.
        instance = this

        if (ApplicationUtils.isDebug(this)) {
            Timber.plant(Timber.DebugTree())
        }

        Database.initialize(instance!!)

        FlurryAgent.Builder()
                .withLogEnabled(true)
                .build(this, "YOUR_FLURRY_API_KEY")

    }

    companion object {
        var instance: SoccerApplication? = null
            private set
    }
}
