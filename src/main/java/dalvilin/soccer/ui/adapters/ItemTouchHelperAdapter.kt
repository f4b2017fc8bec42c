/*
 * Callback contract for moving an item between positions or dismissing one.
 */
package dalvilin.soccer.ui.adapters

interface ItemTouchHelperAdapter {

    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean

    fun onItemDismiss(position: Int)

}
