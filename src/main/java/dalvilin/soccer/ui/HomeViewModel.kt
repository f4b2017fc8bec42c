/*
 * The home screen ViewModel is created through injection and forwards every
 * NavigationViewModelDelegate member to the injected delegate using Kotlin interface delegation.
 */
package dalvilin.soccer.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import dalvilin.soccer.ui.delegates.NavigationViewModelDelegate

class HomeViewModel @Inject constructor(
  navigationViewModelDelegate: NavigationViewModelDelegate,
  savedStateHandle: SavedStateHandle,
) : ViewModel(), NavigationViewModelDelegate by navigationViewModelDelegate
