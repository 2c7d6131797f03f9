/*
 * Function object that returns the fragment it was built with on every call.
 */
package app.dranevik.main.ui

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
