/*
 * Registers the app with Hilt, inheriting SoccerApplication through the generated
 * Hilt_MyApplication base.
 */
package dalvilin.soccerscores

import dalvilin.soccer.SoccerApplication
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(SoccerApplication::class)
class MyApplication : Hilt_MyApplication() {

}
