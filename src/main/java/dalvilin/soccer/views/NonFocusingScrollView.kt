/*
 * A NestedScrollView that does not scroll when focus changes: focus requests for descendants
 * report success without passing focus down, and child focus changes are ignored.
 */
package dalvilin.soccer.views

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView

class NonFocusingScrollView(context: Context, attrs: AttributeSet?): NestedScrollView(context, attrs) {
    override fun onRequestFocusInDescendants(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        return true
    }

    override fun requestChildFocus(child: View, focused: View) {
        // do nothing, so focused children don't make the view scroll
    }
}
