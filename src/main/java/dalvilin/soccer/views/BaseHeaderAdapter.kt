/*
 * Base RecyclerView adapter that keeps a protected, initially empty items list, where each entry
 * is flagged header or content and maps to view type 1 or 0. Subclasses fill items. Count and type
 * queries read that list. onCreateViewHolder throws here, so a subclass has to override it.
 */
package dalvilin.soccer.views

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

open class BaseHeaderAdapter: RecyclerView.Adapter<BaseHeaderAdapter.ViewHolder>() {



    companion object {
        const val VIEW_TYPE_CONTENT = 0
        const val VIEW_TYPE_HEADER = 1
    }

    protected var items: MutableList<Item> = mutableListOf();

    override fun getItemViewType(position: Int): Int {

        if (items[position].isHeader) {
            return VIEW_TYPE_HEADER
        } else {
            return VIEW_TYPE_CONTENT
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun isHeader(position: Int): Boolean {
        return items[position].isHeader
    }

    override fun getItemId(position: Int): Long {
        // Every position reports the same id, -1, so ids cannot tell rows apart.
        return -1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        throw IllegalStateException()

    }

    open class ViewHolder(itemView: View?, protected var viewType: Int): RecyclerView.ViewHolder(itemView!!) {

    }


    open inner class Item(var isHeader: Boolean, var content: Any) {


    }
}
