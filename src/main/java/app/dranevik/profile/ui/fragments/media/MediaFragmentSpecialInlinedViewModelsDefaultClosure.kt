/*
 * Hands back the captured fragment unchanged each time it is invoked.
 */
package app.dranevik.profile.ui.fragments.media

import androidx.fragment.app.Fragment

class MediaFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
