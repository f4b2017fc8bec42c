/*
 * A singleton function that turns an already inflated View into a FragmentMatchDetailsBinding by
 * calling its static bind method.
 */
package dalvilin.soccer.ui.details

import android.view.View
import dalvilin.soccer.databinding.FragmentMatchDetailsBinding

private object MatchDetailsBinder : (View) -> FragmentMatchDetailsBinding {
    override fun invoke(p1: View): FragmentMatchDetailsBinding = FragmentMatchDetailsBinding.bind(p1)
}
