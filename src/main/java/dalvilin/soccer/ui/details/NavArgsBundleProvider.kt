package dalvilin.soccer.ui.details

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Returns a [Bundle] of the arguments passed to this Fragment.
 */
public class NavArgsBundleProvider(private val fragment: Fragment) : () -> Bundle {
    /**
     * Throws instead of returning an empty bundle when no arguments were set.
     */
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
