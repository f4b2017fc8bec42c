/*
 * Returns the viewModelStore of a lazily resolved owner, so the owner is first resolved when
 * invoke runs.
 */
package dalvilin.soccer.ui.details

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class OwnerDelegateStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
