/*
 * Builds the settings screen entirely in code: three categories (alerts, match odds, general) hold
 * preferences whose listeners write to the injected SoccerStorage, open dialogs, navigate, send a
 * mail intent or start the in-app review flow. Clearing alerts goes through the activity-scoped
 * SettingsViewModel, and once the view exists the fragment watches its deleteNotifications
 * LiveData, showing a toast only on error. The sound preference gets its dialog from
 * onDisplayPreferenceDialog, and the toolbar's info item opens a version dialog. The divider
 * setters are overridden so that rows show no dividers.
 */
package dalvilin.soccer.ui.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.SwitchPreference

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.review.ReviewManagerFactory

import dagger.hilt.android.AndroidEntryPoint
import androidx.preference.PreferenceFragmentCompat

import javax.inject.Inject

import dalvilin.soccer.R
import dalvilin.soccer.repositories.Resource
import dalvilin.soccer.storage.SoccerStorage
import dalvilin.soccer.ui.settings.preferences.OddsStylePreference
import dalvilin.soccer.ui.settings.preferences.SoundPreference
import dalvilin.soccer.utilities.ApplicationUtils

import timber.log.Timber

/**
 * Hilt injects soccerStorage before onCreatePreferences runs, which reads it right away for
 * summaries and defaults.
 */
@AndroidEntryPoint(PreferenceFragmentCompat::class)
class SettingsFragment : Hilt_SettingsFragment() {

    //region Properties

    companion object {

        const val FRAGMENT_TAG = "main_screen_fragment"
    }

    @Inject
    lateinit var soccerStorage: SoccerStorage

    /**
     * Scoped to the host activity, so the delete result outlives this fragment's view and is
     * shared with anything else in that activity.
     */
    private val viewModel: SettingsViewModel by activityViewModels()

    //endregion

    //region Methods

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {

        // The hierarchy is created here instead of from XML, so rootKey is not used.
        val preferenceScreen = preferenceManager.createPreferenceScreen(requireContext())
        setPreferenceScreen(preferenceScreen)

        // -----------------------------------------------------------------------------------------
        // Alerts Category.
        // -----------------------------------------------------------------------------------------

        val alertsCategory = PreferenceCategory(requireContext())
        alertsCategory.title = resources.getString(R.string.settings_activity_alerts)
        preferenceScreen.addPreference(alertsCategory)

        // -----------------------------------------------------------------------------------------
        // Alert Sound.
        // -----------------------------------------------------------------------------------------

        val alertSoundPreference = SoundPreference(requireContext(), null)
        // onDisplayPreferenceDialog hands this key to SoundPreferenceFragment so the dialog can
        // find this preference.
        alertSoundPreference.key = "sound_key"
        alertSoundPreference.onPreferenceChangeListener =
            Preference.OnPreferenceChangeListener { preference, newValue ->
                val result = newValue as Array<String>
                soccerStorage.alertSound = result[0]
                soccerStorage.alertTitle = result[1]
                preference.summary = result[1]
                true
            }
        alertSoundPreference.title = getString(R.string.settings_activity_alert_sound)
        alertSoundPreference.dialogTitle = getString(R.string.settings_activity_alert_sound)
        // Shows the stored title when the screen is built; later changes update it through the
        // listener above.
        alertSoundPreference.summary = soccerStorage.alertTitle
        alertsCategory.addPreference(alertSoundPreference)

        val defaultAlertsPreference = Preference(requireContext())
        defaultAlertsPreference.title = getString(R.string.settings_default_alerts)
        defaultAlertsPreference.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            findNavController().navigate(R.id.actionToDefaultNotifications)
            // Returning false marks the click as not consumed, so the default click handling still
            // runs after the navigation.
            false
        }
        alertsCategory.addPreference(defaultAlertsPreference)

        val clearAlertsPreference = Preference(requireContext())
        clearAlertsPreference.title = resources.getString(R.string.settings_activity_clear_alerts)
        clearAlertsPreference.onPreferenceClickListener = Preference.OnPreferenceClickListener {

            // Only the positive button starts the deletion; its outcome arrives through
            // deleteNotifications, observed in onViewCreated.
            val builder = MaterialAlertDialogBuilder(requireActivity())
            builder.setTitle(getString(R.string.settings_activity_clear_alerts))
                .setMessage(getString(R.string.settings_activity_clear_alerts_message))
                .setIcon(R.drawable.ic_warning_black_36dp)
                .setPositiveButton(getString(R.string.settings_activity_clear_alerts_confirmation)) { _, _ ->

                    viewModel.deleteAllNotifications()
                }
                .setNegativeButton(getString(R.string.settings_activity_clear_alerts_denial), null)

            builder.show()

            true
        }
        alertsCategory.addPreference(clearAlertsPreference)

        // -----------------------------------------------------------------------------------------
        // Match Odds Category.
        // -----------------------------------------------------------------------------------------

        val matchOddsCategory = PreferenceCategory(requireContext())
        matchOddsCategory.title = resources.getString(R.string.settings_activity_match_odds)
        preferenceScreen.addPreference(matchOddsCategory)

        val oddsStylePreference = OddsStylePreference(requireContext(), soccerStorage)
        oddsStylePreference.title =
            resources.getString(R.string.settings_activity_match_odds_title)
        val summaryText = resources.getString(R.string.settings_activity_match_odds_description)
        val summary = SpannableString(summaryText)
        // The span covers the whole summary and only restyles it (blue, no underline); its onClick
        // is empty, so taps still reach the preference's click listener.
        summary.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireContext(), R.color.status_blue)
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {}
        }, 0, summaryText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        oddsStylePreference.summary = summary
        oddsStylePreference.setOnPreferenceClickListener {

            val builder = MaterialAlertDialogBuilder(requireContext())
            builder.setTitle(resources.getString(R.string.settings_activity_odds_format))

            val htmlContent =
                resources.getString(R.string.settings_activity_odds_format_description)
            // API 24 and above take the two-argument fromHtml with legacy mode; older releases
            // only have the single-argument form.
            val htmlText =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                    Html.fromHtml(
                        htmlContent,
                        Html.FROM_HTML_MODE_LEGACY
                    )
                } else {

                    Html.fromHtml(htmlContent)
                }

            builder.setMessage(htmlText)

            builder.show()

            true
        }
        matchOddsCategory.addPreference(oddsStylePreference)

        // -----------------------------------------------------------------------------------------
        // General Category.
        // -----------------------------------------------------------------------------------------

        val generalCategory = PreferenceCategory(requireContext())
        generalCategory.title = resources.getString(R.string.settings_activity_general)
        preferenceScreen.addPreference(generalCategory)

        val disableSleepPreference = SwitchPreference(requireContext())
        disableSleepPreference.title =
            resources.getString(R.string.settings_activity_disable_sleep_state)
        disableSleepPreference.summary =
            resources.getString(R.string.settings_activity_disable_sleep_state_description)
        // A SwitchPreference keeps its state in the default SharedPreferences under this key;
        // setDefaultValue only applies while nothing is stored there yet.
        disableSleepPreference.key = "sleep_state_v2"
        disableSleepPreference.setDefaultValue(soccerStorage.disableSleepState)
        generalCategory.addPreference(disableSleepPreference)

        val contactUsPreference = Preference(requireContext())
        contactUsPreference.title = resources.getString(R.string.settings_activity_contact_us)
        contactUsPreference.onPreferenceClickListener = Preference.OnPreferenceClickListener {

            val mailtoFormat = getString(R.string.settings_activity_send_email)

            // The format string receives the contact address and the user UID, and the result is
            // parsed as a URI for an ACTION_VIEW intent.
            val message = String.format(
                mailtoFormat,
                getString(R.string.contactAddress),
                soccerStorage.userUID
            )

            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(message)))
            } catch (activityNotFoundException: ActivityNotFoundException) {

                // With no app able to handle the URI, only the stack trace is printed and the user
                // sees no message.
                activityNotFoundException.printStackTrace()
            }

            true
        }

        generalCategory.addPreference(contactUsPreference)

        val rateAppPreference = Preference(requireContext())
        rateAppPreference.title = resources.getString(R.string.settings_activity_rate)
        rateAppPreference.onPreferenceClickListener = Preference.OnPreferenceClickListener {

            val reviewManager = ReviewManagerFactory.create(requireActivity())
            val reviewRequest = reviewManager.requestReviewFlow()

            // requestReviewFlow is asynchronous; the flow can only be launched with the ReviewInfo
            // from a successful request, and only while the screen is still shown.
            reviewRequest.addOnCompleteListener { request ->
                if (request.isSuccessful) {

                    val reviewInfo = request.result
                    // If the fragment has been detached by the time the request completes, there
                    // is no activity and the flow is skipped.
                    val flow = reviewManager.launchReviewFlow(activity ?: return@addOnCompleteListener, reviewInfo)
                    flow.addOnCompleteListener {

                        // The listener runs whenever the review flow finishes, whether or not a
                        // review was actually submitted; the snackbar is shown only while the view
                        // still exists.
                        view?.let { Snackbar.make(it, "Thank you for your review!", Snackbar.LENGTH_SHORT).show() }
                    }
                } else {
                    Timber.e("${request.exception}")
                }
            }

            true
        }
        generalCategory.addPreference(rateAppPreference)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout must contain a MaterialToolbar with this id, otherwise this lookup fails
        // before any listener is set.
        val toolbar = view.findViewById<MaterialToolbar>(R.id.toolbar)
        toolbar.setOnMenuItemClickListener { item ->

            if (item.itemId == R.id.item_info) {

                val dialogView: View = layoutInflater.inflate(R.layout.dialog_info, null, false)

                // If the package lookup throws NameNotFoundException, the version text keeps
                // whatever the layout defines.
                try {

                    val appVersion =
                        ApplicationUtils.getAppVersionWithCode(requireActivity())

                    dialogView.findViewById<TextView>(R.id.tv_version).text = appVersion
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }

                val alertBuilder = MaterialAlertDialogBuilder(requireActivity())
                alertBuilder.setView(dialogView)
                    .setPositiveButton("Ok") { d, _ -> d.dismiss() }

                alertBuilder.show()
            }

            // Every menu item click is reported as handled, not just the info item.
            true
        }

        // Tied to the view lifecycle; because the ViewModel lives in the activity, a recreated
        // view re-observes and receives the last stored result again, so an earlier ERROR shows
        // the toast again.
        viewModel.deleteNotifications.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Resource.Status.ERROR) {

                val toast = Toast.makeText(
                    activity,
                    resources.getString(R.string.error_occurred),
                    Toast.LENGTH_SHORT
                )
                toast.show()
            }
        }
    }

    /**
     * Only SoundPreference gets the custom dialog; every other dialog preference falls through to
     * the default handling.
     */
    override fun onDisplayPreferenceDialog(preference: Preference) {
        var dialogFragment: DialogFragment? = null

        if (preference is SoundPreference) {
            dialogFragment = SoundPreferenceFragment.newInstance(preference.key)
        }

        if (dialogFragment != null) {
            // The target fragment lets the sound dialog reach this fragment, and the class's
            // canonical name serves as the dialog's tag.
            dialogFragment.setTargetFragment(this, 0)
            dialogFragment.show(
                requireFragmentManager(),
                SoundPreferenceFragment::class.java.canonicalName
            )
        } else {
            super.onDisplayPreferenceDialog(preference)
        }
    }

    /**
     * Returns this fragment so that preference callbacks are routed to it.
     */
    override fun getCallbackFragment(): Fragment {
        return this
    }

    /**
     * The argument is ignored and a transparent drawable is always set, which hides the dividers
     * between rows.
     */
    override fun setDivider(divider: Drawable?) {
        super.setDivider(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * The requested height is ignored; the height is always zero.
     */
    override fun setDividerHeight(height: Int) {
        super.setDividerHeight(0)
    }

    //endregion
}
