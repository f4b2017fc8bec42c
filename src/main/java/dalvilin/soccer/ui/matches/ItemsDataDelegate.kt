/*
 * Supplies a pager's item count and maps adapter positions to page offsets.
 */
package dalvilin.soccer.ui.matches

interface ItemsDataDelegate {
    val itemCount: Int
    fun getOffsetFromAdapterPosition(position: Int): Int
}
