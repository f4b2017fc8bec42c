/*
 * Small extension helpers for the view layer: visibility and size setters on View, Glide loading
 * into ImageView with rounded or circular cropping and an optional drawn border, LiveData
 * combinators built on MediatorLiveData, theme attribute lookups, view binding delegates and a
 * menu action button with long-press support. The rounded and circular loaders hand each decoded
 * bitmap to createBitmapWithBorder when borderSize is positive, then wrap the result in a
 * RoundedBitmapDrawable. The visibility helpers return the receiver so calls can be chained.
 */
package dalvilin.soccer.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import dalvilin.soccer.R

/**
 * Like hide and show, writes visibility only when it differs from the current value.
 */
fun View.remove(): View {
    if (visibility != View.GONE) {
        visibility = View.GONE
    }
    return this
}

fun View.hide(): View {
    if (visibility != View.INVISIBLE) {
        visibility = View.INVISIBLE
    }
    return this
}

fun View.show(): View {
    if (visibility != View.VISIBLE) {
        visibility = View.VISIBLE
    }
    return this
}

/**
 * Does nothing while the view has no layout params yet; assigning layoutParams back makes the view
 * request a new layout.
 */
fun View.resizeWidth(value: Int) {
    val params = layoutParams
    if (params != null) {
        params.width = value
        layoutParams = params
    }
}

fun View.resizeHeight(value: Int) {
    val params = layoutParams
    if (params != null) {
        params.height = value
        layoutParams = params
    }
}

fun View.resize(width: Int, height: Int) {
    val params = layoutParams
    if (params != null) {
        params.width = width
        params.height = height
        layoutParams = params
    }
}

@SuppressWarnings("unchecked")
fun <T> ImageView.displayImage(model: T, withPlaceholder: Boolean = true) {
    Glide.with(this.context)
        .asBitmap()
        .load(model)
        .placeholder(if (withPlaceholder) R.drawable.ic_placeholder_logo else 0)
        .into(this)
}

@SuppressWarnings("unchecked")
fun <T> ImageView.displayImageRounded(model: T, borderSize: Float = 0f, borderColor: Int = Color.WHITE, withPlaceholder: Boolean = true) {
    // Glide crops to fill and rounds the corners with an 8 pixel radius; the custom target then
    // adds the border, if any.
    Glide.with(this.context)
        .asBitmap()
        .centerInside()
        .load(model)
        .placeholder(if (withPlaceholder) R.drawable.ic_placeholder_logo else 0)
        .transform(CenterCrop(), RoundedCorners(8))
        .into(object : BitmapImageViewTarget(this) {
            override fun setResource(resource: Bitmap?) {
                // A null resource leaves roundedDrawable null, so the ImageView is set to no
                // drawable.
                val roundedDrawable = resource?.let { r ->
                    RoundedBitmapDrawableFactory.create(this@displayImageRounded.resources, if (borderSize > 0) r.createBitmapWithBorder(borderSize, borderColor) else r).apply { isCircular = false }
                }
                this@displayImageRounded.setImageDrawable(roundedDrawable)
            }
        })
}

/**
 * Circular Image View, optionally with a border (white by default)
 */
fun <T> ImageView.displayImageCircularWithBorder(model: T, borderSize: Float = 0f, borderColor: Int = Color.WHITE) {
    Glide.with(this.context)
        .asBitmap()
        .load(model)
        .apply(RequestOptions.circleCropTransform())
        .placeholder(R.drawable.ic_placeholder_logo)
        .into(object : BitmapImageViewTarget(this) {
            override fun setResource(resource: Bitmap?) {
                // Glide has already cropped the bitmap to a circle; isCircular keeps the drawable
                // clipped to a circle, including any added border.
                val roundedDrawable = resource?.let { r ->
                    RoundedBitmapDrawableFactory.create(this@displayImageCircularWithBorder.resources, if (borderSize > 0) r.createBitmapWithBorder(borderSize, borderColor) else r).apply { isCircular = true }
                }
                this@displayImageCircularWithBorder.setImageDrawable(roundedDrawable)
            }
        })
}

/**
 * Returns a new ARGB_8888 bitmap that is larger by twice borderSize in each dimension. The
 * receiver is masked to a circle of radius min(width, height) / 2, and a stroke borderSize wide is
 * drawn on that same circle, half over the image and half outside it. For example, a 100x80 bitmap
 * with borderSize 4f gives a 108x88 canvas, centre (54, 44) and radius 40.
 */
fun Bitmap.createBitmapWithBorder(borderSize: Float, borderColor: Int = Color.WHITE): Bitmap {
    val borderWidth = (borderSize * 2).toInt()
    val radius = Math.min(height / 2, width / 2)
    val newHeight = height + borderWidth // Canvas height to draw Image and Border
    val newWidth = width + borderWidth // Canvas width to draw Image and Border
    val newBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888)

    val centerX = width / 2 + borderSize
    val centerY = height / 2 + borderSize

    val paint = Paint()
    val canvas = Canvas(newBitmap)
    canvas.drawARGB(0, 0, 0, 0) // Transparent Canvas

    paint.isAntiAlias = true // Smoothing Edges of Circle
    paint.style = Paint.Style.FILL

    canvas.drawCircle(centerX, centerY, radius.toFloat(), paint) // Draw the circular mask
    // SRC_IN keeps source pixels only where the destination already has alpha, so the bitmap shows
    // only inside the filled circle.
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    canvas.drawBitmap(this, borderSize, borderSize, paint) // Draw Image (bitmap) clipped to the circle

    // Clears the transfer mode so the border stroke is drawn normally over the image.
    paint.xfermode = null
    paint.style = Paint.Style.STROKE
    paint.color = borderColor
    paint.strokeWidth = borderSize

    canvas.drawCircle(centerX, centerY, radius.toFloat(), paint) // Stroke Border over the circular Image

    return newBitmap
}

/**
 * Posts nothing until both sources hold non-null values, because a null makes the elvis return
 * skip that emission. Whichever source changes, the combiner gets its new value plus the other's
 * current value. Because postValue is used, several quick updates can collapse into the last one.
 */
fun <A, B, Result> LiveData<A>.combine(other: LiveData<B>, combiner: (A, B) -> Result): LiveData<Result> {
    return MediatorLiveData<Result>().apply {
        addSource(this@combine) {
            postValue(combiner(it, other.value ?: return@addSource))
        }
        addSource(other) {
            postValue(combiner(this@combine.value ?: return@addSource, it))
        }
    }
}

/**
 * Uses the same pattern for three sources: nothing is posted until all three hold non-null values.
 */
fun <A, B, C, Result> LiveData<A>.combine(other1: LiveData<B>, other2: LiveData<C>, combiner: (A, B, C) -> Result): LiveData<Result> {
    return MediatorLiveData<Result>().apply {
        addSource(this@combine) {
            postValue(combiner(it, other1.value ?: return@addSource, other2.value ?: return@addSource))
        }
        addSource(other1) {
            postValue(combiner(this@combine.value ?: return@addSource, it, other2.value ?: return@addSource))
        }
        addSource(other2) {
            postValue(combiner(this@combine.value ?: return@addSource, other1.value ?: return@addSource, it))
        }
    }
}

/**
 * For example, ifLet(1, null) { a, b -> a + b } returns null without running the block.
 */
inline fun <T1 : Any, T2 : Any, R : Any> ifLet(value1: T1?, value2: T2?, block: (T1, T2) -> R): R? {
    return if (value1 != null && value2 != null) block(value1, value2) else null
}

/**
 * If the attribute does not resolve, typedValue keeps its default data of 0, which reads as a
 * transparent color.
 */
fun Context.themeColor(@AttrRes attrColor: Int): Int {
    val typedValue = TypedValue()
    theme?.resolveAttribute(attrColor, typedValue, true)
    return typedValue.data
}

/**
 * Returns the font resource id, or 0 when the attribute does not resolve.
 */
fun Context.themeFont(@AttrRes attrFont: Int): Int {
    val typedValue = TypedValue()
    theme?.resolveAttribute(attrFont, typedValue, true)
    return typedValue.resourceId
}

/**
 * Inflates on first access only, using the activity's layoutInflater; NONE skips locking, so
 * access should stay on one thread.
 */
inline fun <T : ViewBinding> AppCompatActivity.viewBinding(crossinline bindingInflater: (LayoutInflater) -> T) =
        lazy(LazyThreadSafetyMode.NONE) {
            bindingInflater.invoke(layoutInflater)
        }

fun <T : ViewBinding> Fragment.viewBinding(
        viewBindingFactory: (View) -> T
) =
        FragmentViewBindingDelegate(this, viewBindingFactory)

/**
 * Swaps in a custom action view so long presses can be caught. A plain tap is sent back through
 * performIdentifierAction so normal item handling still runs, and returning true consumes the long
 * click.
 */
fun MenuItem.setMenuItemLongClickListener(menu: Menu, icon: Drawable?, function: () -> Unit) {
    this.setActionView(R.layout.view_menu_action_button)
    this.actionView?.findViewById<ImageButton>(R.id.item)?.setImageDrawable(icon)
    this.actionView?.setOnLongClickListener {
        function()
        true
    }
    this.actionView?.setOnClickListener {
        menu.performIdentifierAction(this.itemId, 0)
    }
}
