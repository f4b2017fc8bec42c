/*
 * Supplies the layout for this preference's dialog and otherwise behaves as a plain
 * DialogPreference built from XML attributes.
 */
package dalvilin.soccer.ui.settings.preferences

import android.content.Context
import android.util.AttributeSet
import androidx.preference.DialogPreference
import dalvilin.soccer.R

class SoundPreference(context: Context, attrs: AttributeSet?) : DialogPreference(context, attrs) {

    override fun getDialogLayoutResource(): Int {
        return R.layout.preference_sounds_list
    }

}
