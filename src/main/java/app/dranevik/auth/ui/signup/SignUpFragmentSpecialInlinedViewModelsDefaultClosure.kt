/*
 * Zero-argument function that always returns the fragment captured at construction, for use as an
 * owner producer.
 */
package app.dranevik.auth.ui.signup

import androidx.fragment.app.Fragment

class SignUpFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
