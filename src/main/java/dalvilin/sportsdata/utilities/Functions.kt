package dalvilin.sportsdata.utilities

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import dalvilin.soccer.R

object Functions {

    // The <meta-data> entries of the manifest's <application>.
    private fun metaData(context: Context): Bundle? =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData

    /**
     * A numeric-looking android:value is stored as a number, so the value is read as any type and
     * turned into text. A missing entry gives "".
     */
    fun getMetaStringValue(context: Context, key: String): String =
        metaData(context)?.get(key)?.toString() ?: ""

    /**
     * An android:resource entry gives the resource id. A missing entry gives 0.
     */
    fun getMetaIntValue(context: Context?, key: String): Int =
        metaData(context!!)?.getInt(key) ?: 0

    // Image addresses start with the imageBaseURL string resource, e.g.
    // "http://localhost:8321/images/logos/team_12.png".
    private fun imageUrl(context: Context, path: String): String =
        context.getString(R.string.imageBaseURL) + path

    fun getTeamLogoURL(context: Context, teamId: Int): String =
        imageUrl(context, "/logos/team_$teamId.png")

    fun getTeamDarkLogoURL(context: Context?, teamId: Int): String =
        imageUrl(context!!, "/logos/team_${teamId}_dark.png")

    fun getTeamJerseyURL(context: Context?, teamId: Int): String =
        imageUrl(context!!, "/jerseys/jersey_$teamId.png")

    fun getTeamLogoUrlForTheme(context: Context, teamId: Int, isDark: Boolean): String =
        if (isDark) getTeamDarkLogoURL(context, teamId) else getTeamLogoURL(context, teamId)

    // -1 when the list is null or does not hold the value.
    fun getArrayListIndex(list: ArrayList<String>?, value: String?): Int =
        if (list == null || value == null) -1 else list.indexOf(value)
}
