package dalvilin.soccer.utilities

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment
import dalvilin.soccer.R
import dalvilin.soccer.views.themeColor

object ViewsUtils {

    /**
     * Checks if the given Fragment is valid, based on whether it is added and visible
     *
     * @param fragment The fragment being checked
     * @return If the [Fragment] is valid
     */
    fun isFragmentValid(fragment: Fragment?): Boolean {
        // isVisible is false when the fragment is hidden or its view is not attached, even if the
        // fragment is added.
        return fragment != null && fragment.isAdded && fragment.isVisible
    }

    /**
     * Method that takes a URL and displays it within Custom Tabs that are styled by the app
     */
    fun sendLinkToCustomTabs(context: Context, url: String?) {
        val builder = CustomTabsIntent.Builder()
        // The tab toolbar takes its colours from the theme attributes of this context, so it
        // follows the app's current theme.
        builder.setToolbarColor(context.themeColor(R.attr.colorPrimary))
        builder.setSecondaryToolbarColor(context.themeColor(R.attr.colorPrimaryDark))
        val customTabsIntent = builder.build()
        customTabsIntent.launchUrl(context, Uri.parse(url))
    }

    /**
     * Checks if the current version of Android is [Build.VERSION_CODES.LOLLIPOP] or higher
     *
     * @return If the current version of Android is [Build.VERSION_CODES.LOLLIPOP] or higher
     */
    fun isLollipopOrHigher(): Boolean {
        // Callers use this to gate APIs that are only available from Lollipop onward.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
    }
}
