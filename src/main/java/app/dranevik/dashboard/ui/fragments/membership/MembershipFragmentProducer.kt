/*
 * Wraps a fragment as a function that returns that same instance on every call.
 */
package app.dranevik.dashboard.ui.fragments.membership

import androidx.fragment.app.Fragment

class MembershipFragmentProducer(private val fragment: Fragment) : () -> Fragment
{
    override fun invoke(): Fragment
    {
        return fragment
    }
}
