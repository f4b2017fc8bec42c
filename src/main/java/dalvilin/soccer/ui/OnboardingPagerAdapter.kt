/*
 * Supplies ViewPager2 with four onboarding pages. Each page is an OnboardingPageFragment built
 * from a fixed title string, description string and drawable chosen by its position.
 * FragmentStateAdapter calls createFragment for positions 0 until getItemCount, so the count and
 * the when branches must stay in step.
 */
package dalvilin.soccer.ui

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import dalvilin.soccer.R

/**
 * context is used only to resolve the string resources passed to each page.
 */
class OnboardingPagerAdapter(
    val context: Context,
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    /**
     * This must equal the number of branches in createFragment. Raising it without adding a branch
     * sends the new position to the else branch, which throws.
     */
    override fun getItemCount(): Int = 4

    /**
     * Position n uses the intro_(n+1) resources. For example, position 2 uses intro_3_title,
     * intro_3_description and im_intro_3. Any position outside 0..3 throws IllegalStateException.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> OnboardingPageFragment.newInstance(
                context.resources.getString(R.string.intro_1_title),
                context.resources.getString(R.string.intro_1_description),
                R.drawable.im_intro_1
            )
            1 -> OnboardingPageFragment.newInstance(
                context.resources.getString(R.string.intro_2_title),
                context.resources.getString(R.string.intro_2_description),
                R.drawable.im_intro_2
            )
            2 -> OnboardingPageFragment.newInstance(
                context.resources.getString(R.string.intro_3_title),
                context.resources.getString(R.string.intro_3_description),
                R.drawable.im_intro_3
            )
            3 -> OnboardingPageFragment.newInstance(
                context.resources.getString(R.string.intro_4_title),
                context.resources.getString(R.string.intro_4_description),
                R.drawable.im_intro_4
            )
            else -> throw IllegalStateException()
        }
    }
}
