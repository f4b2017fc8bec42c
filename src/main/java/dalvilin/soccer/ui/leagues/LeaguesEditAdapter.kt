/*
 * Shows the selected leagues in a reorderable list with a drag handle and a remove button on each
 * row. Drags start from a touch on the handle, and swipe, move and remove actions all go to
 * OnEditLeaguesListener as League objects. Nothing here changes currentList itself, so a new order
 * or a removal shows only once a new list is submitted to the adapter.
 */
package dalvilin.soccer.ui.leagues

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import dalvilin.soccer.R
import dalvilin.soccer.databinding.ListLeaguesEditItemBinding
import dalvilin.soccer.storage.SoccerStorage
import dalvilin.soccer.ui.adapters.ItemTouchHelperAdapter
import dalvilin.soccer.ui.adapters.OnStartDragListener
import dalvilin.soccer.views.displayImageCircularWithBorder
import dalvilin.soccer.views.show
import dalvilin.sportsdata.model.League

class LeaguesEditAdapter(private val onStartDragListener: OnStartDragListener, private val onEditLeaguesListener: OnEditLeaguesListener, private val soccerStorage: SoccerStorage)
	: ListAdapter<League, LeaguesEditAdapter.LeagueViewHolder>(DiffCallback()), ItemTouchHelperAdapter
{


	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeagueViewHolder
	{
		val binding = ListLeaguesEditItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return LeagueViewHolder(binding)
	}



	override fun onBindViewHolder(holder: LeagueViewHolder, position: Int)
	{
		val item = getItem(position)
		// The logo setting is read from storage on every bind, so it reflects the value at bind
		// time.
		holder.bindItem(item, soccerStorage.isUseTeamLogos)

		// Returning false leaves the touch unconsumed, and the drag begins as soon as the finger
		// goes down on the handle.
		holder.binding.viewHandle.setOnTouchListener { _, event ->
			if (event.action == MotionEvent.ACTION_DOWN)
			{
				onStartDragListener.onStartDrag(holder)
			}
			false
		}

		holder.binding.viewRemove.setOnClickListener {
            // The position is NO_POSITION while the row is being removed or laid out again, and
            // getItem would fail for it.
            if (holder.adapterPosition == RecyclerView.NO_POSITION)
				return@setOnClickListener
			val league = getItem(holder.adapterPosition)
			onEditLeaguesListener.onDeleteItem(league)
		}
	}

	override fun onItemDismiss(position: Int)
	{
		// Out-of-range positions are ignored rather than passed to getItem.
		if (position < 0 || position >= currentList.size)
			return

		val item = getItem(position)
		onEditLeaguesListener.onDeleteItem(item)
	}

	override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean
	{
		// Returning false tells the caller the move was rejected.
		if (fromPosition < 0 || fromPosition >= currentList.size || toPosition < 0 || toPosition >= currentList.size)
		{
			return false
		}
		val fromItem = getItem(fromPosition)
		val toItem = getItem(toPosition)
		// Both items are passed instead of positions, so the listener decides how to reorder.
		onEditLeaguesListener.onMoveItem(fromItem, toItem)
		return true
	}


	private class DiffCallback : DiffUtil.ItemCallback<League>()
	{

		override fun areItemsTheSame(oldItem: League, newItem: League): Boolean
		{
			return oldItem.LeagueID == newItem.LeagueID
		}

		override fun areContentsTheSame(oldItem: League, newItem: League): Boolean
		{
			// Only DisplayName is compared, so a change in other fields does not rebind the row.
			return oldItem.DisplayName == newItem.DisplayName
		}
	}


	class LeagueViewHolder(val binding: ListLeaguesEditItemBinding) : RecyclerView.ViewHolder(binding.root)
	{

		fun bindItem(league: League, isUseTeamLogos: Boolean)
		{
			//show proper image
			if (League.hasLogo(league.LeagueID) && isUseTeamLogos)
			{
				// The drawable is looked up by name from the LeagueID; getIdentifier returns 0
				// when no drawable has that name.
				val imageIdentifier = binding.root.context.resources.getIdentifier("ic_league_" + league.LeagueID, "drawable", binding.root.context.packageName)
				binding.ivLogo.setImageDrawable(ContextCompat.getDrawable(binding.root.context,  imageIdentifier))
			}
			else
			{
				// Without a logo, or with logos turned off, a flag image is loaded from a URL
				// built from CountryID.
				val imgUrl = binding.root.context.resources.getString(R.string.imageBaseURL) + String.format(Locale.getDefault(), "/flags/flag_%d.png", league.CountryID)
				binding.ivLogo.displayImageCircularWithBorder(imgUrl)
			}

			//show league name and country code
			val leagueDisplayName = String.format(Locale.getDefault(), "%s %s ", league.DisplayName, if (league.CountryCode != null) "(" + league.CountryCode + ")" else "")
			binding.tvTitle.text = leagueDisplayName

			binding.viewHandle.show()
			binding.viewRemove.show()
		}
	}


}
