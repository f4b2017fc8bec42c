package dalvilin.soccer.ui

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import dalvilin.soccer.databinding.ActivityMainBinding

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
  /**
   * Unsynchronized lazy. It is first read in onCreate, which inflates the layout on the main
   * thread.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    ActivityMainBinding.inflate(layoutInflater)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
  }
}
