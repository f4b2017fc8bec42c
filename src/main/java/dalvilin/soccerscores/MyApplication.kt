package dalvilin.soccerscores

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

/**
 * Hilt needs this annotation on the Application class to generate the app-wide dependency
 * container.
 */
@HiltAndroidApp
class MyApplication : Application() {

}
