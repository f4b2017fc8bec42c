/*
 * Feeds ViewPager2 with match pages. The page count comes from the ItemsDataDelegate, and each
 * position is turned into an offset that MatchesPageFragment.newInstance receives.
 */
package dalvilin.soccer.ui.matches

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class MatchesFragmentStateAdapter(fragment: Fragment, private val itemsDataDelegate: ItemsDataDelegate): FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return itemsDataDelegate.itemCount
    }

    override fun createFragment(position: Int): Fragment {
        val offset = itemsDataDelegate.getOffsetFromAdapterPosition(position)
        return MatchesPageFragment.newInstance(offset)
    }

}
