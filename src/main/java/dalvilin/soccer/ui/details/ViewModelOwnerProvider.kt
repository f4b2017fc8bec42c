/*
 * Forwards each call to the given producer and returns whatever owner it yields.
 */
package dalvilin.soccer.ui.details

import androidx.lifecycle.ViewModelStoreOwner

public class ViewModelOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
