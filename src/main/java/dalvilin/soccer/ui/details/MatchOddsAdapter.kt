/*
 * Shows one row per sportsbook with its odds for a match and highlights the sportsbooks that offer
 * the best value in each column. In each bind, the ViewHolder's bindItem first resets every odds
 * view to normal style and fills in text formatted with SoccerStorage.oddsFormat. onBindViewHolder
 * then recomputes the best entries across the whole current list with getBestOdds and bolds and
 * recolors the matching views. getBestOdds returns a SparseArray keyed by the companion constants,
 * each key holding every GameOdds tied for best, and findOddsBy tests whether the bound row's
 * SportsbookID is among them.
 */
package dalvilin.soccer.ui.details

import android.graphics.Typeface
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import dalvilin.soccer.R
import dalvilin.soccer.databinding.ListItemMatchSportsbookBinding
import dalvilin.soccer.storage.SoccerStorage
import dalvilin.soccer.utilities.ApplicationUtils.formatOdds
import dalvilin.soccer.utilities.ApplicationUtils.fractionalCharacterForLine
import dalvilin.soccer.views.themeColor
import dalvilin.soccer.views.themeFont
import dalvilin.sportsdata.model.GameOdds

/**
 * soccerStorage.oddsFormat is read at each bind, so a change to it shows only on rows bound
 * afterwards.
 */
class MatchOddsAdapter constructor(private val soccerStorage: SoccerStorage) :
    ListAdapter<GameOdds, MatchOddsAdapter.ViewHolder>(DiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val binding = ListItemMatchSportsbookBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return ViewHolder(binding = binding)
    }

    /**
     * Order matters: bindItem must run first because it resets all seven views to normal font and
     * primary color. The blocks below only ever set bold, so without that reset a recycled holder
     * would keep the highlight of the row it showed before.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val odds = getItem(position)
        viewHolder.bindItem(soccerStorage, odds)
        val binding = viewHolder.binding

        // The theme's appFont is loaded once per bind and passed with the bold style to each
        // highlighted view.
        val tf =
            ResourcesCompat.getFont(binding.root.context, binding.root.context.themeFont(R.attr.appFont))

        val bold = Typeface.BOLD

        // Pass 2 ranks AwayLine, HomeLine and DrawLine. For example, with AwayLine values 150, 140
        // and 150 for books A, B and C, the away list is [A, C], so rows A and C get a bold
        // tvAwayMoney and row B keeps the normal style.
        var bestOddsArray = getBestOdds(2)
        var bestList: MutableList<GameOdds>?
        bestList = bestOddsArray[kAwayOverKey]
        // A missing or empty list means no row in the current list had the fields this pass needs,
        // so nothing is highlighted.
        if (bestList != null && bestList.isNotEmpty()) {
            // Only membership matters; the returned GameOdds is not used. SportsbookID is asserted
            // non-null, so a row without one throws here.
            if (findOddsBy(bestList, odds.SportsbookID!!) != null) {
                binding.tvAwayMoney.setTypeface(tf, bold)
                binding.tvAwayMoney
                    .setTextColor(binding.root.context.themeColor(R.attr.colorPrimaryVariant))
            }
        }
        bestList = bestOddsArray[kHomeUnderKey]
        if (odds != null && bestList != null && bestList.isNotEmpty()) {
            if (findOddsBy(bestList, odds.SportsbookID!!) != null) {
                binding.tvHomeMoney.setTypeface(tf, bold)
                binding.tvHomeMoney
                    .setTextColor(binding.root.context.themeColor(R.attr.colorPrimaryVariant))
            }
        }
        bestList = bestOddsArray[kDrawKey]
        if (odds != null && bestList != null && bestList.isNotEmpty()) {
            if (findOddsBy(bestList, odds.SportsbookID!!) != null) {
                binding.tvMoneyDraw.setTypeface(tf, bold)
                binding.tvMoneyDraw
                    .setTextColor(binding.root.context.themeColor(R.attr.colorPrimaryVariant))
            }
        }
        // Pass 1 ranks the point spreads; only rows with both AwayPointsLine and HomePointsLine
        // take part.
        bestOddsArray = getBestOdds(1)
        bestList = bestOddsArray[kAwayOverKey]
        if (odds != null && bestList != null && bestList.isNotEmpty()) {
            if (findOddsBy(bestList, odds.SportsbookID!!) != null) {
                binding.tvAwaySpread.setTypeface(tf, bold)
                binding.tvAwaySpread
                    .setTextColor(binding.root.context.themeColor(R.attr.colorPrimaryVariant))
            }
        }
        bestList = bestOddsArray[kHomeUnderKey]
        if (odds != null && bestList != null && bestList.isNotEmpty()) {
            if (findOddsBy(bestList, odds.SportsbookID!!) != null) {
                binding.tvHomeSpread.let {
                    it.setTypeface(tf, bold)
                    it.setTextColor(binding.root.context.themeColor(R.attr.colorPrimaryVariant))
                }
            }
        }
        // Pass 3 ranks the totals: under kAwayOverKey the lowest OverUnder wins and under
        // kHomeUnderKey the highest, which decides tvOver and tvUnder.
        bestOddsArray = getBestOdds(3)
        bestList = bestOddsArray[kAwayOverKey]
        if (odds != null && bestList != null && bestList.isNotEmpty()) {
            if (findOddsBy(bestList, odds.SportsbookID!!) != null) {
                binding.tvOver.let {
                    it.setTypeface(tf, bold)
                    it.setTextColor(binding.root.context.themeColor(R.attr.colorPrimaryVariant))
                }
            }
        }
        bestList = bestOddsArray[kHomeUnderKey]
        if (odds != null && bestList != null && bestList.isNotEmpty()) {
            if (findOddsBy(bestList, odds.SportsbookID!!) != null) {
                binding.tvUnder.let {
                    it.setTypeface(tf, bold)
                    it.setTextColor(binding.root.context.themeColor(R.attr.colorPrimaryVariant))
                }
            }
        }
    }

    /**
     * Linear scan that returns the first entry whose non-null SportsbookID equals sportsbookId; a
     * null or empty list, or no match, gives null.
     */
    private fun findOddsBy(oddsList: List<GameOdds>?, sportsbookId: Int): GameOdds? {
        if (oddsList.isNullOrEmpty()) {
            return null
        } else {
            for (odds in oddsList) {
                if (odds.SportsbookID != null && odds.SportsbookID == sportsbookId) {
                    return odds
                }
            }
        }
        return null
    }

    /**
     * Scans the whole currentList on every call, so each bind makes three full scans. Each key
     * maps to every GameOdds tied for best so far: list[0] stands for the current best, a better
     * row clears the list, and an equal row is appended. An empty currentList, or one where no row
     * qualifies, gives an empty SparseArray.
     */
    private fun getBestOdds(lineSubType: Int): SparseArray<MutableList<GameOdds>> {
        val result = SparseArray<MutableList<GameOdds>>()
        if (currentList.isEmpty()) return result
        for (odds in currentList) {
            // Because && binds tighter than ||, this reads as three separate cases: subtype 1
            // needs both points lines, subtype 2 needs AwayLine and HomeLine, and subtype 3 needs
            // only OverUnder. Any other subtype matches nothing.
            if (lineSubType == 1
                && odds.AwayPointsLine != null
                && odds.HomePointsLine != null
                || lineSubType == 2
                && odds.AwayLine != null
                && odds.HomeLine != null
                || lineSubType == 3
                && odds.OverUnder != null
            ) {
                //calculate best away/over
                var list = result[kAwayOverKey, ArrayList()]!!
                if (list.size == 0) {
                    list.add(odds)
                } else {
                    val best = list[0]
                    when (lineSubType) {
                        1 -> if (odds.awayPoints!! > best.awayPoints!!) {
                            list.clear()
                            list.add(odds)
                        } else if (odds.awayPoints == best.awayPoints) {
                            if (odds.AwayPointsLine!! > best.AwayPointsLine!!) {
                                list.clear()
                                list.add(odds)
                            } else if (odds.AwayPointsLine.toDouble() == best.AwayPointsLine.toDouble()) {
                                list.add(odds)
                            }
                        }
                        // Only a numerically higher AwayLine wins; equal lines are kept together.
                        2 -> if (odds.AwayLine!! > best.AwayLine!!) {
                            list.clear()
                            list.add(odds)
                        } else if (odds.AwayLine == best.AwayLine) {
                            list.add(odds)
                        }
                        // For the over side the lowest OverUnder wins, and at equal OverUnder the
                        // higher OverLine wins. For example, with the best at 2.5 and line -110, a
                        // row at 2.5 and -105 replaces it, while a row at 3.0 is ignored whatever
                        // its line.
                        3 -> if (odds.OverUnder!! < best.OverUnder!!) {
                            list.clear()
                            list.add(odds)
                        } else if (odds.OverUnder == best.OverUnder) {
                            if (odds.OverLine!! > best.OverLine!!) {
                                list.clear()
                                list.add(odds)
                            } else if (odds.OverLine == best.OverLine) {
                                list.add(odds)
                            }
                        }
                        //no default
                    }
                }
                // Needed for the first qualifying row: the default ArrayList from the get is not
                // stored in the SparseArray until this put. On later rows it puts back the same
                // list.
                result.put(kAwayOverKey, list)

                //calculate best home/under
                list = result[kHomeUnderKey, ArrayList()]!!
                if (list.size == 0) {
                    list.add(odds)
                } else {
                    val best = list[0]
                    when (lineSubType) {
                        // Mirrors the away spread rule, using homePoints first and then
                        // HomePointsLine.
                        1 -> if (odds.homePoints!!
                                > best.homePoints!!
                            ) {
                            list.clear()
                            list.add(odds)
                        } else if (odds.homePoints
                            == best.homePoints
                        ) {
                            if (odds.HomePointsLine!! > best.HomePointsLine!!) {
                                list.clear()
                                list.add(odds)
                            } else if (odds.HomePointsLine == best.HomePointsLine
                            ) {
                                list.add(odds)
                            }
                        }
                        2 -> if (odds.HomeLine!! > best.HomeLine!!) {
                            list.clear()
                            list.add(odds)
                        } else if (odds.HomeLine == best.HomeLine
                        ) {
                            list.add(odds)
                        }
                        // The under side reverses the over rule: the highest OverUnder wins, then
                        // the higher UnderLine. Qualifying needs only OverUnder, so OverLine and
                        // UnderLine are asserted non-null in this pass.
                        3 -> if (odds.OverUnder!!
                                > best.OverUnder!!
                            ) {
                            list.clear()
                            list.add(odds)
                        } else if (odds.OverUnder
                            == best.OverUnder
                        ) {
                            if (odds.UnderLine!! > best.UnderLine!!) {
                                list.clear()
                                list.add(odds)
                            } else if (odds.UnderLine == best.UnderLine
                            ) {
                                list.add(odds)
                            }
                        }
                        //no default
                    }
                }
                result.put(kHomeUnderKey, list)

                //calculate best Draw
                if (lineSubType == 2 && odds.DrawLine != null) { //draw
                    list = result[kDrawKey, ArrayList()]!!
                    if (list.size == 0) {
                        list.add(odds)
                    } else {
                        val best = list[0]
                        // The highest DrawLine wins, and equal ones join the tie.
                        if (odds.DrawLine > best.DrawLine!!) {
                            list.clear()
                            list.add(odds)
                        } else if (odds.DrawLine == best.DrawLine
                        ) {
                            list.add(odds)
                        }
                    }
                    result.put(kDrawKey, list)
                }
            }
        }
        return result
    }

    /**
     * Exposes the binding so onBindViewHolder can restyle the views after bindItem has filled
     * them.
     */
    class ViewHolder(val binding: ListItemMatchSportsbookBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        fun bindItem(
            soccerStorage: SoccerStorage,
            odds: GameOdds?,
        ) {
            val tf = ResourcesCompat.getFont(
                binding.root.context,
                binding.root.context.themeFont(R.attr.appFont)
            )
            // Normal style with the theme's primary text color is the baseline that
            // onBindViewHolder overrides for best-odds views.
            binding.tvAwaySpread.setTypeface(tf, Typeface.NORMAL)
            binding.tvAwaySpread.setTextColor(
                itemView.context.themeColor(android.R.attr.textColorPrimary)
            )
            binding.tvHomeSpread.setTypeface(tf, Typeface.NORMAL)
            binding.tvHomeSpread.setTextColor(
                itemView.context.themeColor(android.R.attr.textColorPrimary)
            )
            binding.tvAwayMoney.setTypeface(tf, Typeface.NORMAL)
            binding.tvAwayMoney.setTextColor(
                itemView.context.themeColor(android.R.attr.textColorPrimary)
            )
            binding.tvHomeMoney.setTypeface(tf, Typeface.NORMAL)
            binding.tvHomeMoney.setTextColor(
                itemView.context.themeColor(android.R.attr.textColorPrimary)
            )
            binding.tvMoneyDraw.setTypeface(tf, Typeface.NORMAL)
            binding.tvMoneyDraw.setTextColor(
                itemView.context.themeColor(android.R.attr.textColorPrimary)
            )
            binding.tvOver.setTypeface(tf, Typeface.NORMAL)
            binding.tvOver
                .setTextColor(itemView.context.themeColor(android.R.attr.textColorPrimary))
            binding.tvUnder.setTypeface(tf, Typeface.NORMAL)
            binding.tvUnder
                .setTextColor(itemView.context.themeColor(android.R.attr.textColorPrimary))

            // odds is asserted non-null, so a null item throws here.
            binding.tvSportsbook.text = odds!!.SportsbookName

            // Both sides must be present, or both cells show "-". The draw cell falls back to a
            // single space instead.
            if (odds.AwayLine != null && odds.HomeLine != null) {
                binding.tvHomeMoney.text =
                    formatOdds(soccerStorage.oddsFormat, odds.HomeLine)
                binding.tvAwayMoney.text =
                    formatOdds(soccerStorage.oddsFormat, odds.AwayLine)
            } else {
                binding.tvHomeMoney.text = "-"
                binding.tvAwayMoney.text = "-"
            }
            if (odds.DrawLine != null) {
                binding.tvMoneyDraw.text =
                    formatOdds(soccerStorage.oddsFormat, odds.DrawLine)
            } else {
                binding.tvMoneyDraw.text = " "
            }
            // homePoints and awayPoints are asserted non-null once both points lines exist.
            if (odds.AwayPointsLine != null && odds.HomePointsLine != null) {
                binding.tvHomeSpread.text = oddsForSpread(soccerStorage,
                    odds.homePoints!!,
                    odds.HomePointsLine)
                binding.tvAwaySpread.text = oddsForSpread(soccerStorage,
                    odds.awayPoints!!,
                    odds.AwayPointsLine)
            } else {
                binding.tvHomeSpread.text = "-"
                binding.tvAwaySpread.text = "-"
            }
            val overUnder = odds.OverUnder
            if (overUnder != null) {
                val result: String
                // The integer part comes from toInt, which truncates toward zero. The character
                // from fractionalCharacterForLine is appended unless it is '-', which here means
                // no suffix is added.
                val fractionalDigit = fractionalCharacterForLine(overUnder)
                if (fractionalDigit != '-') {
                    result = String.format(Locale.getDefault(), "%d%c",
                        overUnder.toInt(),
                        fractionalDigit)
                } else {
                    result = overUnder.toInt().toString()
                }
                // Over and under share the same total text and differ only in the formatted line
                // that follows it.
                binding.tvOver.text = String.format(Locale.getDefault(),
                    "%s %s",
                    result,
                    formatOdds(soccerStorage.oddsFormat, odds.OverLine!!))
                binding.tvUnder.text = String.format(Locale.getDefault(),
                    "%s %s",
                    result,
                    formatOdds(soccerStorage.oddsFormat, odds.UnderLine!!))
            } else {
                binding.tvOver.text = "-"
                binding.tvUnder.text = "-"
            }
        }


        /**
         * Builds the signed spread label, then two spaces and the formatted line. Traced: 1.5
         * gives "+1", -1.5 gives "-1" and -0.5 gives "-", each followed by the fractional
         * character when that is not '-'; 0.0 gives "PK".
         */
        private fun oddsForSpread(
            soccerStorage: SoccerStorage,
            points: Double,
            line: Int,
        ): String {
            val result = StringBuilder()
            if (points > 0) {
                val pointsInt = points.toInt()
                // Between 0 and 1, toInt gives 0, so only the sign is written and the fractional
                // character carries the value.
                if (pointsInt == 0) {
                    result.append("+")
                } else {
                    result.append(String.format(Locale.getDefault(), "+%d", pointsInt))
                }
            } else if (points < 0) {
                val pointsInt = points.toInt()
                // toInt truncates toward zero, so -0.5 also becomes 0 and would print with no sign
                // unless the minus is written here.
                if (pointsInt == 0) {
                    result.append("-")
                } else {
                    result.append(String.format(Locale.getDefault(), "%d", pointsInt))
                }
            } else {
                result.append("PK")
            }
            if (fractionalCharacterForLine(points) != '-') {
                result.append(fractionalCharacterForLine(points))
            }
            result.append("  ").append(formatOdds(soccerStorage.oddsFormat, line))
            return result.toString()
        }
    }

    // The best values are taken across the whole list, so a new list rebinds every row, also the
    // rows whose own data did not change.
    override fun onCurrentListChanged(previousList: MutableList<GameOdds>, currentList: MutableList<GameOdds>) {
        // Covers index 0 up to the new list's size; an empty list notifies nothing.
        notifyItemRangeChanged(0, currentList.size)
    }

    /**
     * Rows are matched by SportsbookID, so a sportsbook whose odds changed is updated in place
     * rather than removed and re-added. Contents are compared with the equals of GameOdds.
     */
    private class DiffCallback : DiffUtil.ItemCallback<GameOdds>() {
        override fun areItemsTheSame(oldItem: GameOdds, newItem: GameOdds): Boolean {
            return oldItem.SportsbookID == newItem.SportsbookID
        }

        override fun areContentsTheSame(oldItem: GameOdds, newItem: GameOdds): Boolean {
            return oldItem == newItem
        }
    }

    companion object {
        private const val kAwayOverKey = 1 // key for the best away/over odds
        private const val kHomeUnderKey = 2 // key for the best home/under odds
        /**
         * Key for the best draw odds, filled only by getBestOdds(2).
         */
        private const val kDrawKey = 3
    }
}
