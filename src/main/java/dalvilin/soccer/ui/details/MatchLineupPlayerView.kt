/*
 * Draws a player's shirt number centred over a jersey bitmap that has been recoloured to the team
 * colour. The constructor taking colour, number and jersey stores them and runs init. init builds
 * the text and bitmap paints and swaps every opaque pixel of grey 153,153,153 for the team's RGB.
 * onMeasure adopts the sizes the parent offers, and onDraw centres both the bitmap and the text in
 * them. init runs only from that constructor, and onDraw relies on what init sets up.
 */
package dalvilin.soccer.ui.details

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import dalvilin.soccer.R
import dalvilin.soccer.utilities.UIUtils

class MatchLineupPlayerView : View {

    private var mWidth = 0
    private var mHeight = 0
    private var mTextPaint: TextPaint? = null
    private var mPaint: Paint? = null
    /**
     * A packed colour int, of which only the RGB bytes are used when recolouring.
     */
    private var mTeamColor = 0

    private var mPlayerNumber: String? = null
    private var mJersey: Bitmap? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, teamColor: Int, playerNumber: String?,
                jersey: Bitmap?) : super(context) {
        mTeamColor = teamColor
        mPlayerNumber = playerNumber
        mJersey = jersey
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private fun init() {
        mTextPaint = TextPaint()
        mTextPaint!!.textAlign = Paint.Align.CENTER
        mTextPaint!!.isAntiAlias = true
        mTextPaint!!.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        mTextPaint!!.textSize = UIUtils.spToPx(context, 10).toFloat()
        mTextPaint!!.color = ContextCompat.getColor(context, R.color.white)
        mPaint = Paint()
        mPaint!!.isAntiAlias = true
        mPaint!!.isFilterBitmap = true
        val mutableBitmap = mJersey
        val width = mutableBitmap!!.width
        val height = mutableBitmap.height
        val size = width * height
        val pixels = IntArray(size)
        mutableBitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val finalColor = mTeamColor
        // Splits the packed int into channels; for example, 0xFF1E90C8 gives r=0x1E, g=0x90 and
        // b=0xC8, and the alpha byte is ignored.
        val r = finalColor and 0xFF0000 shr 16
        val g = finalColor and 0xFF00 shr 8
        val b = finalColor and 0xFF
        // Replace the jersey's grey template (153) with the team colour
        var i = 0
        // Each pixel holds all four channels; an opaque grey one gets the team colour.
        while (i < size) {
            if (Color.red(pixels[i]) == 153 && Color.green(pixels[i]) == 153
                && Color.blue(pixels[i]) == 153 && Color.alpha(pixels[i]) == 255
            ) {
                // The alpha value is kept, which is always 255 here, so only the RGB channels
                // change.
                pixels[i] = Color.argb(Color.alpha(pixels[i]), r, g, b)
            }
            i++
        }
        // A new ARGB_8888 bitmap is built from the edited array, while the jersey passed in is
        // only read and left unmodified.
        mJersey = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Takes the spec sizes directly and ignores the mode, so the view sizes itself to whatever
        // its parent offers.
        mWidth = MeasureSpec.getSize(widthMeasureSpec)
        mHeight = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(mWidth, mHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val xPos = width / 2
        // Subtracting half of descent plus ascent puts the text's vertical centre at mid-height;
        // for example, with height 40, ascent -10 and descent 3, this gives 20 + 3.5, truncated to
        // 23.
        val yPos = ((height / 2).toFloat() - (mTextPaint!!.descent() + mTextPaint!!.ascent()) / 2).toInt()
        // Centres the bitmap in the view; a bitmap wider than the view gets a negative left offset
        // and is clipped on both sides.
        val left = 0.5f * (mWidth - mJersey!!.width)
        val top = 0.5f * (mHeight - mJersey!!.height)
        canvas.drawBitmap(mJersey!!, left, top, mPaint)
        canvas.drawText(mPlayerNumber!!, xPos.toFloat(), yPos.toFloat(), mTextPaint!!)
    }
}
