/*
 * Shows one onboarding page. newInstance packs a title, a description and a drawable resource id
 * into the fragment's arguments. onViewCreated reads them back by the same keys and binds them to
 * the title, description and image views. Because the values live in the arguments Bundle, the
 * framework restores them whenever it recreates the fragment.
 */
package dalvilin.soccer.ui

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import dalvilin.soccer.R
import dalvilin.soccer.databinding.FragmentOnboardingPageBinding
import dalvilin.soccer.views.viewBinding

@AndroidEntryPoint
class OnboardingPageFragment : Fragment(R.layout.fragment_onboarding_page) {

    private val binding by viewBinding(FragmentOnboardingPageBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments Bundle or a key is missing, the title and description fall back to
        // empty strings instead of failing.
        val title = arguments?.getString("title") ?: ""
        val description = arguments?.getString("description") ?: ""
        val imageSrc = arguments?.getInt("imageSrc") ?: 0
        binding.apply {
            tvTitle.text = title
            tvDescription.text = description
            ivContent.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    imageSrc
                )
            )
        }
    }

    companion object {
        /**
         * content must be a drawable resource id, because onViewCreated passes it to
         * ContextCompat.getDrawable. The keys used here must match the ones read in onViewCreated.
         */
        fun newInstance(title: String, description: String, content: Int) =
            OnboardingPageFragment().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("description", description)
                    putInt("imageSrc", content)
                }
            }
    }
}
