/*
 * Returns the same fragment given at construction on every call, acting as a fixed owner producer.
 */
package app.dranevik.auth.ui.phone

import androidx.fragment.app.Fragment

class SignInPhoneFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> Fragment {
    override operator fun invoke(): Fragment = fragment
}
