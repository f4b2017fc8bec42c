package dalvilin.soccer.utilities

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.util.TypedValue
import androidx.annotation.StringRes

object UIUtils {

    /**
     * True when the configuration is in night mode.
     */
    fun isDarkThemeOn(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    /**
     * The app theme is a DayNight theme, so the activity's theme is dark exactly in night mode.
     */
    fun isMaterialDarkTheme(activity: Activity): Boolean = isDarkThemeOn(activity)

    fun dpToPx(context: Context, dp: Int): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)

    fun spToPx(context: Context, sp: Int): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), context.resources.displayMetrics)

    fun getStringRes(context: Context, @StringRes id: Int): String = context.getString(id)
}
