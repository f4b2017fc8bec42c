/*
 * Stateless helpers for build info read from the package manager, betting-line display and league
 * lookups. Each function works on its own.
 */
package dalvilin.soccer.utilities

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import java.util.Locale
import dalvilin.sportsdata.model.League

object ApplicationUtils {
    fun isDebug(context: Context): Boolean =
            context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    fun getAppVersionWithCode(context: Context?): String? {
        if (context != null) {
            try {
                val packageInfo = context.packageManager?.getPackageInfo(context.packageName, 0)
                // A null package manager or package info gives "null (null)" rather than null.
                // Null comes back only for a null context or a failed lookup.
                return "${packageInfo?.versionName} (${packageInfo?.versionCode})"
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }

        return null
    }

    fun getAppBuild(context: Context?): Int? {
        // Starts at 0, so a null context or a failed lookup returns 0, while a null package info
        // returns null.
        var appBuild: Int? = 0

        if (context != null) {
            try {
                val packageInfo = context.packageManager?.getPackageInfo(context.packageName, 0)
                appBuild = packageInfo?.versionCode
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }

        return appBuild
    }

    fun decimalLineFromUS(line: Int): Float {
        // Converts a US line to decimal odds: +150 gives 150/100+1 = 2.5, and -200 gives 1+100/200
        // = 1.5. A line of 0 takes the second branch and divides by zero in float, giving
        // infinity.
        return if (line > 0) line / 100f + 1 else 1 + 100f / Math.abs(line)
    }

    fun formatOdds(oddsFormat: Int, line: Int): String {
        // Format 1 prints the US line with a plus for positives, so 150 becomes "+150". Any other
        // format prints decimal odds to two places, such as "2.50".
        return if (oddsFormat == 1) { // US
            String.format(Locale.getDefault(), "${(if (line > 0) "+" else "")}%d", line)
        } else {
            String.format(Locale.getDefault(), "%.2f", decimalLineFromUS(line))
        }
    }

    fun getLeagueById(leagues: List<League>?, id: Int) = leagues?.firstOrNull { it.LeagueID == id }

    fun buildLeaguesList(selectedLeagues: List<Int>): String {
        val leaguesBuilder = StringBuilder()
        // Every id is followed by a comma, so [3, 7] gives "3,7," with a trailing comma.
        selectedLeagues.forEach {
            leaguesBuilder.append(it)
            leaguesBuilder.append(",")
        }

        return leaguesBuilder.toString()
    }

    fun fractionalCharacterForLine(line: Double): Char {
        return when {
            // Compares the fractional part of the magnitude exactly: 2.5 gives '½' and -1.25 gives
            // '¼'. Whole numbers and any other fraction give '-'.
            Math.abs(line) - Math.abs(line.toInt()) == 0.5 -> '½'
            Math.abs(line) - Math.abs(line.toInt()) == 0.25 -> '¼'
            Math.abs(line) - Math.abs(line.toInt()) == 0.75 -> '¾'
            else -> '-'
        }
    }
}
