/*
 * Zero-argument producer that returns the captured fragment on every call.
 */
package app.dranevik.discover.ui.fragments.hashtag

import androidx.fragment.app.Fragment

class DiscoverHashTagFragmentSpecialInlinedViewModelsDefaultClosure(
    private val ownerFragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = ownerFragment
}
