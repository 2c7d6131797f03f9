/*
 * Zero-argument function that returns the fragment captured at construction on every call.
 */
package app.dranevik.auth.ui.profile

import androidx.fragment.app.Fragment

class ProfileFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : kotlin.jvm.internal.Lambda<Fragment>(0),
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return this.fragment
    }
}
