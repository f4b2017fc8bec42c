package dalvilin.soccer.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import dalvilin.soccer.R
import dalvilin.sportsdata.utilities.Functions

/**
 * Text view drawn over a filled arrow shape that points left. The height sets the tip, e.g. height
 * 60 gives tip length 20 and the tip at (0, 30).
 */
class ArrowTextView(context: Context, attributes: AttributeSet?) : AppCompatTextView(context, attributes) {

    override fun onDraw (canvas: Canvas) {


        val width: Int = canvas.clipBounds.width()
        val height: Int = canvas.clipBounds.height()

        // horizontal length of the arrow tip on the left edge
        val tipLength: Float = Math.round(height.toFloat()/3).toFloat()



        val path = Path()
        path.moveTo(0f, (height / 2).toFloat())
        path.lineTo(tipLength, 0f)
        path.lineTo(width.toFloat(), 0f)
        path.lineTo(width.toFloat(), height.toFloat())
        path.lineTo(tipLength, height.toFloat())
        path.close()
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        // The layout editor gets a fixed resource color instead of the metadata value.
        if (!this.isInEditMode) {
            paint.color = Functions.getMetaIntValue(context, "themeColor")
        } else {
            paint.color = resources.getColor(R.color.blue)
        }
        canvas.drawPath(path, paint)



        // Called after drawing the path so the text is painted on top of the fill.
        super.onDraw(canvas)
    }
}
