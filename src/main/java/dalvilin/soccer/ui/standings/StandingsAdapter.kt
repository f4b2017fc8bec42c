/*
 * Shows a league table as a RecyclerView list made of division headings, one row per club and
 * qualification legend footers. getItemViewType maps each AdapterItem subtype to an
 * AdapterItemType ordinal, onCreateViewHolder inflates the matching binding for that ordinal, and
 * onBindViewHolder casts the item at the position back to the subtype its holder expects, so these
 * three methods must stay in step or the cast throws. A tap on a club row reports league id, club
 * id and club name to standingsClickListener, and a tap on a heading's league row passes the
 * League and the tapped view to leagueClickListener. List updates go through ListAdapter, which
 * uses DiffCallback to decide which rows to rebind.
 */
package dalvilin.soccer.ui.standings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

import dalvilin.soccer.R
import dalvilin.soccer.databinding.ListStandingsFooterBinding
import dalvilin.soccer.databinding.ListStandingsHeaderBinding
import dalvilin.soccer.databinding.ListStandingsItemBinding
import dalvilin.soccer.ui.adapters.AdapterItemType
import dalvilin.soccer.utilities.UIUtils
import dalvilin.soccer.views.displayImage
import dalvilin.soccer.views.displayImageCircularWithBorder
import dalvilin.soccer.views.ItemWithViewClickListener
import dalvilin.soccer.views.remove
import dalvilin.soccer.views.show
import dalvilin.soccer.views.themeColor
import dalvilin.sportsdata.data.StandingsItem
import dalvilin.sportsdata.model.League
import dalvilin.sportsdata.utilities.Functions

/**
 * useTeamLogos decides whether club and league logos are loaded for domestic leagues;
 * leagueClickListener defaults to a listener that does nothing, so only standingsClickListener has
 * to be supplied.
 */
class StandingsAdapter(private val useTeamLogos: Boolean, private val leagueClickListener: ItemWithViewClickListener<League> = ItemWithViewClickListener { _, _ -> }, private val standingsClickListener: OnStandingsItemClickListener)
    : ListAdapter<StandingsAdapter.AdapterItem, StandingsAdapter.BaseViewHolder>(DiffCallback()) {

    // Called when a club row is tapped, with the values read from the tapped row's item at click
    // time.
    fun interface OnStandingsItemClickListener {
        fun onStandingsItemClicked(leagueId: Int, clubId: Int, clubName: String)
    }

    sealed class AdapterItem() {
        /**
         * A club id of 0 in homeClubId or awayClubId highlights nothing, and numberOfClubs is the
         * table size that the relegation bands are counted back from.
         */
        data class Standing(val standingsItem: StandingsItem, val league: League, val homeClubId: Int,
                            val awayClubId: Int, val numberOfClubs: Int) : AdapterItem()

        data class Headings(val league: League, val divisionName: String, val homeClubId: Int, val awayClubId: Int) : AdapterItem()

        data class QualificationFooter(val league: League) : AdapterItem()
    }

    // Each holder keeps its binding public so onBindViewHolder can attach click listeners to the
    // inflated views.
    sealed class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        class StandingViewHolder(val binding: ListStandingsItemBinding) : BaseViewHolder(binding.root) {

            fun bindItem(item: StandingsItem, homeClubId: Int, awayClubId: Int, league: League, numberOfClubs: Int, useTeamLogos: Boolean) {
                // A club id of 0 never matches, so passing 0 turns the highlight off; both
                // branches set a colour so that a recycled row does not keep the previous club's
                // highlight.
                if ((homeClubId != 0 && homeClubId == item.teamID) ||
                        (awayClubId != 0 && awayClubId == item.teamID)) {
                    binding.viewStandingsItem.setBackgroundColor(itemView.context.themeColor(R.attr.colorBackgroundListHeader))
                } else {
                    binding.viewStandingsItem.setBackgroundColor(itemView.context.themeColor(R.attr.colorSurface))
                }

                // A displayPlace of 0 is shown, and coloured below, as first place.
                val numberToDisplay = if (item.displayPlace == 0) {
                    1
                } else {
                    item.displayPlace
                }

                binding.tvPos.text = numberToDisplay.toString()

                // Bands are checked from the top down and the first match wins, with promotion
                // sharing the Champions League colours. Example: with ChampionsLeagueCount 4,
                // EuropaLeagueCount 2, RelegationCount 3, all other counts 0 and 20 clubs, places
                // 1–4 get colorPrimaryVariant, 5–6 blue, 18–20 red and 7–17 colorSurface.
                if (numberToDisplay <= league.ChampionsLeagueCount || numberToDisplay <= league.PromotionCount) {
                    binding.tvPos.setBackgroundColor(itemView.context.themeColor(R.attr.colorPrimaryVariant))
                } else if (numberToDisplay <= league.ChampionsQualifyingCount + league.ChampionsLeagueCount ||
                        numberToDisplay <= league.PromotionQualifyingCount + league.PromotionCount) {
                    binding.tvPos.setBackgroundColor(itemView.context.themeColor(R.attr.colorPrimary))
                } else if (numberToDisplay <= league.EuropaLeagueCount + league.ChampionsQualifyingCount + league.ChampionsLeagueCount) {
                    binding.tvPos.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.blue))
                } else if (numberToDisplay > numberOfClubs - league.RelegationCount) {
                    binding.tvPos.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.caldroid_light_red))
                } else if (numberToDisplay > numberOfClubs - (league.RelegationPlayoffCount + league.RelegationCount)) {
                    binding.tvPos.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.accent))
                } else {
                    binding.tvPos.setBackgroundColor(itemView.context.themeColor(R.attr.colorSurface))
                }

                // International competitions show logos even when useTeamLogos is false; in every
                // other case the image is cleared so that a recycled row does not show another
                // club's logo.
                val isInternationalCompetition = League.isInternationalSoccerCompetition(league.LeagueID)
                if (useTeamLogos || isInternationalCompetition) {
                    val clubLogoURL = Functions.getTeamLogoUrlForTheme(
                            itemView.context, item.teamID,
                        UIUtils.isDarkThemeOn(itemView.context)
                    )
                    binding.ivLogo.displayImage(clubLogoURL)
                } else {
                    binding.ivLogo.setImageDrawable(null)
                }

                binding.tvTeam.text = item.teamName
                // Matches played are taken as wins plus ties plus losses.
                val games = item.wins + item.ties + item.losses
                binding.tvMp.text = games.toString()
                binding.tvPts.text = item.points.toString()
                binding.tvW.text = item.wins.toString()
                binding.tvD.text = item.ties.toString()
                binding.tvL.text = item.losses.toString()
                binding.tvGfa.text = "${item.pointsFor}/${item.pointsAgainst}"

                // Only a positive difference gets an explicit sign: 30 for and 25 against shows
                // "+5", 25 for and 30 against shows "-5", and equal totals show "0".
                val diff = item.pointsFor - item.pointsAgainst
                if (diff > 0) {
                    binding.tvDiff.text = "+$diff"
                } else if (diff < 0) {
                    binding.tvDiff.text = "$diff"
                } else {
                    binding.tvDiff.text = "$diff"
                }
            }
        }

        class HeadingsViewHolder(val binding: ListStandingsHeaderBinding) : BaseViewHolder(binding.root) {
            /**
             * divisionName comes between the two club ids here, and the call in onBindViewHolder
             * passes its arguments in this same order.
             */
            fun bindItem(homeClubId: Int,
                         divisionName: String,
                         awayClubId: Int, league: League, useTeamLogos: Boolean) {
                if (homeClubId == 0 || awayClubId == 0) {
                    // no pair of clubs given, hide the league row
                    binding.viewLeague.remove()
                } else {
                    binding.viewLeague.show()

                    binding.tvLeague.text = league.DisplayName

                    // A league with a bundled logo uses the drawable named "ic_league_" plus its
                    // id, looked up by name at run time; otherwise, or when logos are off, the
                    // country flag is loaded from the configured image base URL, for example
                    // CountryID 7 appends "/flags/flag_7.png".
                    if (League.hasLogo(league.LeagueID) && useTeamLogos) {
                        val resId = itemView.context.resources.getIdentifier("ic_league_" + league.LeagueID,
                                "drawable", itemView.context.packageName)
                        binding.ivLeagueLogo.setImageDrawable(ContextCompat.getDrawable(itemView.context, resId))
                    } else {
                        val imageBaseUrl = itemView.context.resources.getString(R.string.imageBaseURL)
                        val imageUrl = imageBaseUrl + String.format(Locale.getDefault(), "/flags/flag_%d.png", league.CountryID)
                        binding.ivLeagueLogo.displayImageCircularWithBorder(imageUrl)
                    }
                }

                // The division name is set whether or not the league row is shown.
                binding.txtDivisionName.text = divisionName
            }
        }

        class QualificationsViewHolder(val binding: ListStandingsFooterBinding) : BaseViewHolder(binding.root) {
            fun bindItem(league: League) {
                // The Champions League legend row doubles as the promotion legend. When
                // PromotionCount > 0 it is shown with its promotion text replaced, and it is
                // removed only when both counts are zero. Each row is shown again when its count
                // is not zero, as a recycled footer may have removed it.
                if (league.PromotionCount > 0) {
                    binding.tvChampionsLeague.show()
                    binding.tvPromotion.text = UIUtils.getStringRes(itemView.context, R.string.standings_promotion)
                }

                if (league.PromotionCount == 0 && league.ChampionsLeagueCount == 0) {
                    binding.tvChampionsLeague.remove()
                } else {
                    binding.tvChampionsLeague.show()
                }

                if (league.PromotionQualifyingCount > 0) {
                    binding.tvChampionsLeaguePlayoff.show()
                    binding.tvPromotionQualifying.text = UIUtils.getStringRes(itemView.context, R.string.standings_promotion_qualifying)
                }

                if (league.PromotionQualifyingCount == 0 && league.ChampionsQualifyingCount == 0) {
                    binding.tvChampionsLeaguePlayoff.remove()
                } else {
                    binding.tvChampionsLeaguePlayoff.show()
                }

                // The Europa League and both relegation legend rows depend on their own count
                // alone, unlike the two rows above, which also stand in for promotion.
                if (league.EuropaLeagueCount == 0) {
                    binding.tvEuropaLeague.remove()
                } else {
                    binding.tvEuropaLeague.show()
                }

                if (league.RelegationPlayoffCount == 0) {
                    binding.tvRelegationPlayoff.remove()
                } else {
                    binding.tvRelegationPlayoff.show()
                }

                if (league.RelegationCount == 0) {
                    binding.tvRelegation.remove()
                } else {
                    binding.tvRelegation.show()
                }
            }
        }
    }

    // viewType is one of the ordinals returned by getItemViewType; any other value throws, because
    // every AdapterItem subtype maps to one of these three.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            AdapterItemType.Header.ordinal -> {
                val binding =
                    ListStandingsHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BaseViewHolder.HeadingsViewHolder(binding)
            }
            AdapterItemType.Footer.ordinal -> {
                val binding =
                    ListStandingsFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BaseViewHolder.QualificationsViewHolder(binding)
            }
            AdapterItemType.Content.ordinal -> {
                val binding = ListStandingsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BaseViewHolder.StandingViewHolder(binding)
            }
            else -> {
                throw IllegalStateException()
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is BaseViewHolder.StandingViewHolder -> {
                // The cast holds only while getItemViewType maps Standing to Content and
                // onCreateViewHolder builds a StandingViewHolder for Content.
                val item = getItem(position) as AdapterItem.Standing
                holder.bindItem(
                    item.standingsItem, item.homeClubId, item.awayClubId, item.league,
                    item.numberOfClubs, useTeamLogos
                )
                // A new listener is set on each bind and replaces the one from the holder's
                // previous item.
                holder.binding.root.setOnClickListener {
                    // The item is looked up with the holder's adapter position at click time; a
                    // row on its way out of the list has none.
                    if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    val item = getItem(holder.adapterPosition) as AdapterItem.Standing
                    standingsClickListener.onStandingsItemClicked(
                        item.league.LeagueID,
                        item.standingsItem.teamID,
                        item.standingsItem.teamName
                    )
                }
            }
            is BaseViewHolder.HeadingsViewHolder -> {
                // Headings pair with HeadingsViewHolder through the Header ordinal; the league
                // listener is set on viewLeague only, which bindItem removes when no club pair is
                // given.
                val item = getItem(position) as AdapterItem.Headings
                holder.bindItem(
                    item.homeClubId, item.divisionName, item.awayClubId, item.league,
                    useTeamLogos
                )
                holder.binding.viewLeague.setOnClickListener {
                    // The item is looked up with the holder's adapter position at click time
                    // rather than at bind time; a row on its way out of the list has none.
                    if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    val item = getItem(holder.adapterPosition) as AdapterItem.Headings
                    leagueClickListener.onItemClick(item.league,it)
                }
            }

            is BaseViewHolder.QualificationsViewHolder -> {
                // Footers take no click listener; the legend rows are set from the league's counts
                // alone.
                val item = getItem(position) as AdapterItem.QualificationFooter
                holder.bindItem(item.league)
            }
        }
    }

    // The when lists every AdapterItem subtype, so each item gets a type and no fallback branch is
    // needed.
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is AdapterItem.Standing -> {
                AdapterItemType.Content.ordinal
            }

            is AdapterItem.Headings -> {
                AdapterItemType.Header.ordinal
            }

            is AdapterItem.QualificationFooter -> {
                AdapterItemType.Footer.ordinal
            }
        }
    }

    // Any two items of the same subtype count as the same item, so DiffUtil pairs rows by type and
    // not by club or league.
    private class DiffCallback: DiffUtil.ItemCallback<AdapterItem>() {
        override fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean {
            return when (oldItem) {
                is AdapterItem.Standing -> {
                    newItem is AdapterItem.Standing
                }
                is AdapterItem.Headings -> {
                    newItem is AdapterItem.Headings
                }
                is AdapterItem.QualificationFooter -> {
                    newItem is AdapterItem.QualificationFooter
                }
            }
        }

        /**
         * Standings count as unchanged when every field of the row matches. Headings and footers
         * count as unchanged when the league id matches.
         */
        override fun areContentsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean {
            // Only standingsItem is compared for rows, so a change in league, highlighted club ids
            // or numberOfClubs alone leaves the row bound as before; headings compare only the
            // league id, so a new division name or club pair under the same league is not rebound
            // either.
            when (oldItem) {
                is AdapterItem.Standing -> {
                    if (newItem is AdapterItem.Standing &&
                        newItem.standingsItem == oldItem.standingsItem
                    ) {
                        return true
                    }
                }
                is AdapterItem.Headings -> {
                    if (newItem is AdapterItem.Headings &&
                        newItem.league.LeagueID == oldItem.league.LeagueID
                    ) {
                        return true
                    }
                }
                is AdapterItem.QualificationFooter -> {
                    if (newItem is AdapterItem.QualificationFooter &&
                        newItem.league.LeagueID == oldItem.league.LeagueID
                    ) {
                        return true
                    }
                }
            }
            // Reached when the subtypes differ or the compared fields differ, which makes DiffUtil
            // rebind that position.
            return false
        }
    }
}
