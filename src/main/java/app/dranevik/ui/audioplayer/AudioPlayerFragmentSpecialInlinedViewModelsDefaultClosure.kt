/*
 * Returns the given fragment as the default view model store owner.
 */
package app.dranevik.ui.audioplayer

import androidx.fragment.app.Fragment

class AudioPlayerFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
