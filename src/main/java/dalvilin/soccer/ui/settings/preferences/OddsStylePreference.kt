/*
 * Shows two tappable labels that switch the stored odds format between 1 and 2 and highlights
 * whichever one is current. The views are found when the row is bound. Each tap writes to storage
 * and restyles both labels, and the styling is read back from storage rather than kept in a local
 * field.
 */
package dalvilin.soccer.ui.settings.preferences

import android.content.Context
import android.content.res.TypedArray
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import dalvilin.soccer.R
import dalvilin.soccer.storage.SoccerStorage

class OddsStylePreference(context: Context, val soccerStorage: SoccerStorage) :
    Preference(context) {

    /**
     * Set only in onBindViewHolder, so updateUsDecWidget must not run before the row is bound.
     */
    private lateinit var tvUs: TextView
    private lateinit var tvDec: TextView

    init {
        layoutResource = R.layout.preference_odds_style
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        tvUs = holder.findViewById(R.id.tv_us) as TextView
        tvUs.setOnClickListener {
            soccerStorage.oddsFormat = 1
            updateUsDecWidget()
        }
        tvDec = holder.findViewById(R.id.tv_dec) as TextView
        tvDec.setOnClickListener {
            soccerStorage.oddsFormat = 2
            updateUsDecWidget()
        }
        updateUsDecWidget()
    }

    /**
     * The active label gets white text and the other gets green. A stored format other than 1 or 2
     * leaves both labels as they were.
     */
    private fun updateUsDecWidget() {
        if (soccerStorage.oddsFormat == 1) {
            tvUs.isActivated = true
            tvUs.setTextColor(ContextCompat.getColor(context, R.color.white))
            tvDec.isActivated = false
            tvDec.setTextColor(ContextCompat.getColor(context, R.color.green))
        }
        else if (soccerStorage.oddsFormat == 2) {
            tvDec.isActivated = true
            tvDec.setTextColor(ContextCompat.getColor(context, R.color.white))
            tvUs.isActivated = false
            tvUs.setTextColor(ContextCompat.getColor(context, R.color.green))
        }
    }

    override fun onSetInitialValue(restorePersistedValue: Boolean, defaultValue: Any) {
        super.onSetInitialValue(restorePersistedValue, defaultValue)
    }

    override fun onGetDefaultValue(a: TypedArray, index: Int): Any? {
        return super.onGetDefaultValue(a, index)
    }
}
