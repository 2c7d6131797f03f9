/*
 * Zero-argument supplier that returns the same Fragment given at construction on every call.
 */
package app.dranevik.portal.ui.fragment.list

import androidx.fragment.app.Fragment

class AppListFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : kotlin.Function0<Fragment> {
    override operator fun invoke(): Fragment = fragment
}
