/*
 * Owner producer that always returns the fragment it was created with.
 */
package app.dranevik.discover.ui.fragments.main

import androidx.fragment.app.Fragment

class DiscoverFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return this.fragment
    }
}
