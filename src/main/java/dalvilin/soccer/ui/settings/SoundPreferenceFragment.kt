/*
 * Lets the user pick an alert sound in a preference dialog and previews each choice when it is
 * tapped. Two parallel lists, labels and values, are first loaded from resource arrays when the
 * dialog view is bound. Then onStart checks the storage permission. Once it is granted, the
 * device's notification sounds are added to the lists and the row matching the stored sound is
 * checked. Each tap updates the pending choice and replaces the preview player. On close the
 * player is released and, if the dialog was confirmed, the value and title go to the preference's
 * change listener.
 */
package dalvilin.soccer.ui.settings

import android.Manifest
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceDialogFragmentCompat
import dagger.hilt.android.AndroidEntryPoint
import dalvilin.soccer.R
import dalvilin.soccer.storage.SoccerStorage
import dalvilin.sportsdata.utilities.Functions
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint(PreferenceDialogFragmentCompat::class)
class SoundPreferenceFragment :
    Hilt_SoundPreferenceFragment(), AdapterView.OnItemClickListener {

    /**
     * Filled in by Hilt through the generated base class. showSoundsList reads the currently
     * stored alert sound from it.
     */
    @Inject
    lateinit var soccerStorage: SoccerStorage

    /**
     * Row labels and row values are kept as parallel lists. Index i in one must describe the same
     * row as index i in the other, which onItemClick relies on when it reads both by position.
     */
    private var soundDisplay: ArrayList<String>? = null
    private var soundValues: ArrayList<String>? = null
    private var soundsListView: ListView? = null
    /**
     * Pending choice. Only onItemClick sets the title, so confirming without a tap sends the
     * stored value, if it was found, together with a null title.
     */
    private var selectedSoundValue: String? = null
    private var selectedSoundTitle: String? = null
    /**
     * The preview player belongs to this fragment and is released on the next tap and when the
     * dialog closes.
     */
    private var mediaPlayer: MediaPlayer? = null

    override fun onBindDialogView(view: View) {
        super.onBindDialogView(view)

        // The array ids come from metadata keys through Functions.getMetaIntValue. The display
        // array and the value array must match entry for entry.
        val displayArrayId = Functions.getMetaIntValue(context, "alertSoundDisplay")
        soundDisplay = ArrayList(listOf(*resources.getStringArray(displayArrayId)))

        val valuesArrayId = Functions.getMetaIntValue(context, "alertSoundValues")
        soundValues = ArrayList(listOf(*resources.getStringArray(valuesArrayId)))

        // The lists and this view must be set before showSoundsList runs from onStart.
        soundsListView = view.findViewById(R.id.soundsListView)
    }

    private fun showSoundsList() {
        val manager = RingtoneManager(context)
        // Only notification sounds are listed. Each row's URI is read by cursor position before
        // the cursor is closed, and it is stored as a string.
        manager.setType(RingtoneManager.TYPE_NOTIFICATION)
        val defaultAlarmUri = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION)
        val cursor = manager.cursor
        while (cursor.moveToNext()) {
            val notificationTitle = cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX)
            val pos = cursor.position
            val uri = manager.getRingtoneUri(pos)
            // Rows with no title or URI, and rows listed by an earlier start, are skipped in both
            // lists, so the two lists stay aligned.
            if (notificationTitle != null && uri != null && !soundValues!!.contains(uri.toString())) {
                if (uri == defaultAlarmUri) {
                    Timber.e(notificationTitle)
                }
                soundDisplay!!.add(notificationTitle)
                soundValues!!.add(uri.toString())
            }
        }
        cursor.close()
        soundsListView!!.onItemClickListener = this
        soundsListView!!.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_single_choice, soundDisplay!!)
        soundsListView!!.choiceMode = ListView.CHOICE_MODE_SINGLE

        // A negative index counts as not found and leaves no row checked. For example, a stored
        // value equal to soundValues[3] checks row 3 and scrolls to it.
        val alertSound = soccerStorage.alertSound
        val pos = Functions.getArrayListIndex(soundValues, alertSound)
        if (pos >= 0) {
            selectedSoundValue = alertSound
            soundsListView!!.setItemChecked(pos, true)
            soundsListView!!.setSelection(pos)
        }
    }

    override fun onDialogClosed(positiveResult: Boolean) {
        // Releasing here stops any preview that is still playing when the dialog goes away.
        mediaPlayer?.release()
        mediaPlayer = null
        if (positiveResult) {
            val listener = preference.onPreferenceChangeListener
            // The new value is sent as a two-element array, value first and title second, for the
            // listener to unpack.
            listener?.onPreferenceChange(preference, arrayOf(selectedSoundValue, selectedSoundTitle))
        }
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Releasing first keeps at most one preview playing at a time.
        mediaPlayer?.release()
        selectedSoundValue = soundValues!![position]
        selectedSoundTitle = soundDisplay!![position]
        // Values are read by their shape. "default" plays the system default notification sound.
        // Anything with a slash is parsed as a URI, such as those from the ringtone cursor. "none"
        // plays nothing. Any other value is looked up as a raw resource name, and an id of 0 means
        // there is no such resource, so nothing plays.
        if (selectedSoundValue == "default") {
            val alert: Uri = Settings.System.DEFAULT_NOTIFICATION_URI
            // MediaPlayer.create returns null when it cannot prepare the source, hence the safe
            // call on start.
            mediaPlayer = MediaPlayer.create(context, alert)
            mediaPlayer?.start()
        } else if (selectedSoundValue!!.contains("/")) {
            mediaPlayer = MediaPlayer.create(context, Uri.parse(selectedSoundValue))
            mediaPlayer?.start()
        } else {
            if (selectedSoundValue != "none") {
                val id = resources.getIdentifier(selectedSoundValue, "raw", requireActivity().packageName)
                if (id > 0) {
                    mediaPlayer = MediaPlayer.create(context, id)
                    mediaPlayer?.start()
                }
            }
        }

        mediaPlayer?.release()
        selectedSoundValue = soundValues!![position]
        selectedSoundTitle = soundDisplay!![position]
        if (selectedSoundValue == "default") {
            val alert: Uri = Settings.System.DEFAULT_NOTIFICATION_URI
            mediaPlayer = MediaPlayer.create(context, alert)
            mediaPlayer?.start()
        } else if (selectedSoundValue!!.contains("/")) {
            mediaPlayer = MediaPlayer.create(context, Uri.parse(selectedSoundValue))
            mediaPlayer?.start()
        } else {
            if (selectedSoundValue != "none") {
                val id = resources.getIdentifier(selectedSoundValue, "raw", requireContext().packageName)
                if (id > 0) {
                    mediaPlayer = MediaPlayer.create(context, id)
                    mediaPlayer?.start()
                }
            }
        }
    }

    private fun checkPermissionCode() {
        val permissionCheck = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
        } else {
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            // This request code must match the one checked in onRequestPermissionsResult.
            requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 123)
        } else { // permission has already been granted
            showSoundsList()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any other request code, an empty result from a cancelled request, or a denial closes the
        // dialog instead of showing the list.
        if (requestCode == 123 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showSoundsList()
        }
        else {
            dismiss()
        }
    }

    /**
     * Runs on each start, so the permission check and the cursor scan repeat whenever the dialog
     * becomes visible again.
     */
    override fun onStart() {
        super.onStart()
        checkPermissionCode()
    }

    companion object {
        /**
         * The "key" argument is how the dialog base class finds the preference it edits, which
         * onDialogClosed then reads as preference.
         */
        fun newInstance(key: String?): SoundPreferenceFragment {
            val fragment = SoundPreferenceFragment()
            val b = Bundle()
            b.putString("key", key)
            fragment.arguments = b
            return fragment
        }
    }
}
