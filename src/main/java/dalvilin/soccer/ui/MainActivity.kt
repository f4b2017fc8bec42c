/*
 * The single activity inflates ActivityMainBinding once and shows its root as the content view,
 * with Hilt injection enabled.
 */
package dalvilin.soccer.ui

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import androidx.appcompat.app.AppCompatActivity
import dalvilin.soccer.databinding.ActivityMainBinding

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {
  /**
   * Skipping lazy synchronization is safe here because the binding is only touched from lifecycle
   * callbacks on the main thread.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    ActivityMainBinding.inflate(layoutInflater)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
  }
}
