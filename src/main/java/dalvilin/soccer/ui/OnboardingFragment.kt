/*
 * Shows a swipeable onboarding pager and, from its final page, navigates on to the leagues screen.
 * The ViewPager2 takes its pages from OnboardingPagerAdapter and drives a dots indicator. The skip
 * and next buttons only move the pager, and a page-change callback decides which controls are
 * visible. Page index 3 counts as the last page: skip jumps straight to it, and only there does
 * the done button appear.
 */
package dalvilin.soccer.ui

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment
import dalvilin.soccer.R
import dalvilin.soccer.databinding.FragmentOnboardingBinding
import dalvilin.soccer.views.remove
import dalvilin.soccer.views.show
import dalvilin.soccer.views.viewBinding

@AndroidEntryPoint(Fragment::class)
class OnboardingFragment : Hilt_OnboardingFragment(
  /* contentLayoutId = */
  R.layout.fragment_onboarding,
) {
  private val binding by viewBinding(FragmentOnboardingBinding::bind)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Z-axis shared-axis motion: forward on enter, backward on return.
    enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true)
    returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)

    // The listeners below keep using this binding instance
    val binding = this.binding

    val context = requireContext()

    binding.vpOnboarding.adapter = OnboardingPagerAdapter(context, this)

    // Links the dots to the pager so they track the current page.
    binding.dotsIndicator.setViewPager2(binding.vpOnboarding)

    binding.tvSkip.setOnClickListener {
      // Jumping to index 3 fires onPageSelected(3), which swaps skip and next for done.
      binding.vpOnboarding.setCurrentItem(3)
    }

    binding.tvDone.setOnClickListener {
      // Sends the same fixed flag values (true, false, false) to the leagues destination on every
      // tap.
      val action = OnboardingFragmentDirections.actionOnboardingToLeagues(
        true,
        false,
        false,
      )
      findNavController().navigate(action)
    }

    binding.btnPage.setOnClickListener {
      // Advances one page; the button is hidden on page 3, so it is never pressed from the last
      // page.
      binding.vpOnboarding.setCurrentItem(
        binding.vpOnboarding.currentItem + 1,
      )
    }

    binding.vpOnboarding.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // For example, on position 2 skip and next are shown and done is hidden, while position 3
        // shows only done.
        if (position < 3) {
          binding.tvSkip.show()
          binding.tvDone.remove()
          binding.btnPage.show()
        } else {
          binding.tvSkip.remove()
          binding.tvDone.show()
          binding.btnPage.remove()
        }
      }
    })
  }
}
