/*
 * Callback that receives the clicked item together with its view.
 */
package dalvilin.soccer.views

import android.view.View

fun interface ItemWithViewClickListener<T> {
    fun onItemClick(data: T, clickedView: View)
}
