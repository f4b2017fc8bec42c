/*
 * Shows a single news article in a WebView. The page URL is built from the league or team id and
 * the news item id passed in the intent. The toolbar's up arrow closes the screen.
 */
package dalvilin.soccer.ui.news

import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebChromeClient

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import dagger.hilt.android.AndroidEntryPoint

import kotlin.LazyThreadSafetyMode

import dalvilin.soccer.R
import dalvilin.soccer.databinding.ActivityNewsContentBinding

@AndroidEntryPoint
class NewsContentActivity : AppCompatActivity() {
    /**
     * Inflated on first use in onCreate. NONE skips locking, so access must stay on the thread
     * that first reads it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityNewsContentBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        delegate.supportActionBar?.setHomeButtonEnabled(true)
        delegate.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        delegate.supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_white_24dp))
        binding.webView.webChromeClient = WebChromeClient()
        val webLeagueID: String? = intent.getStringExtra("leagueID")
        val webTeamID: String? = intent.getStringExtra("teamID")

        // A league id wins over a team id. With neither, an empty URL is loaded. A missing
        // newsItemID defaults to 0.
        val url: String =
            if (webLeagueID != null)
                // trimEnd removes a trailing slash from the base, so the path gets exactly one
                // slash before the page name.
                String.format("%s/teamnewsItem.aspx?newsItemID=%s&leagueID=%s", getString(R.string.apiBaseURL).trimEnd('/'), intent.getLongExtra("newsItemID", 0), webLeagueID)
            else if (webTeamID != null)
                String.format("%s/teamnewsItem.aspx?newsItemID=%s&teamID=%s", getString(R.string.apiBaseURL).trimEnd('/'), intent.getLongExtra("newsItemID", 0), webTeamID)
            else ""
        binding.webView.loadUrl(url)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Up acts as back and then finishes, so the article closes even if back handling
                // does not end the activity.
                onBackPressed()
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}
