/*
 * Runs the startup screen: it seeds default preferences on first run, resets the session start
 * date and games offset, then chains three view-model loads in a fixed order (startup values, then
 * leagues, then set notifications). Each LiveData observer starts the next load only on SUCCESS.
 * On ERROR it shows an error text and retries the same load after two seconds. When the last load
 * succeeds, the first-run flag picks between onboarding and home.
 */
package dalvilin.soccer.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment
import javax.inject.Inject
import dalvilin.soccer.R
import dalvilin.soccer.databinding.FragmentStartupBinding
import dalvilin.soccer.repositories.Resource
import dalvilin.soccer.storage.SoccerStorage
import dalvilin.soccer.views.viewBinding
import org.joda.time.DateTime

@AndroidEntryPoint(Fragment::class)
class StartupFragment : Hilt_StartupFragment(R.layout.fragment_startup) {

    @Inject
    lateinit var soccerStorage: SoccerStorage
    private val binding by viewBinding(FragmentStartupBinding::bind)
    private val viewModel: StartupViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()

        // Populate storage defaults
        if (soccerStorage.isFirstRun) {
            // These defaults are written only while isFirstRun is true. The flag is not changed
            // here, so navigateTo later reads the same value.
            soccerStorage.updateInterval = 15
            soccerStorage.alertTitle = "Whistle"
            soccerStorage.alertSound = "whistle"
            soccerStorage.alertVibrate = false
            soccerStorage.showPlays = true
            soccerStorage.notificationsLeagues = emptyMap()
            soccerStorage.notificationsClubs = emptyMap()
            soccerStorage.notificationsMatches = emptyMap()
        }

        // Reset start date and games offset
        soccerStorage.startDate = DateTime.now()
        // This runs on every view creation, so each launch starts from the current time with an
        // offset of zero.
        soccerStorage.gamesOffset = 0

        // The observers are tied to viewLifecycleOwner. Any status other than ERROR or SUCCESS
        // leaves the screen as it is.
        viewModel.startupValues.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Resource.Status.ERROR) {
                binding.loadingTextView.text = getString(R.string.startup_activity_error)
                // The retry is posted to the main thread after 2000 ms. Each new ERROR posts
                // another retry, so a failing step repeats every two seconds with no limit.
                Handler(Looper.getMainLooper()).postDelayed({
                    viewModel.fetchStartupValues()
                }, 2000)
            }
            else if (resource.status == Resource.Status.SUCCESS) {
                viewModel.fetchLeagues()
            }
        }

        viewModel.leagues.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Resource.Status.ERROR) {
                binding.loadingTextView.text = getString(R.string.startup_activity_error)
                Handler(Looper.getMainLooper()).postDelayed({
                    viewModel.fetchLeagues()
                }, 2000)
            }
            else if (resource.status == Resource.Status.SUCCESS) {
                // Notifications are fetched only after both earlier steps have succeeded.
                viewModel.fetchSetNotifications()
            }
        }

        viewModel.setNotifications.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Resource.Status.ERROR) {
                binding.loadingTextView.text = getString(R.string.startup_activity_error)
                Handler(Looper.getMainLooper()).postDelayed({
                    viewModel.fetchSetNotifications()
                }, 2000)
            }
            else if (resource.status == Resource.Status.SUCCESS) {
                navigateTo()
            }
        }
    }

    /**
     * The action ids are passed directly. Onboarding is chosen when isFirstRun is true, otherwise
     * home.
     */
    private fun navigateTo() {
        if (soccerStorage.isFirstRun)
            findNavController().navigate(R.id.actionToOnboarding)
        else findNavController().navigate(R.id.actionToHomeFragment)
    }
}
