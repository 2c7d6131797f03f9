/*
 * Zero-argument function that returns the fragment it holds, fitting a Fragment producer
 * parameter.
 */
package app.dranevik.discover.ui.fragments.grid

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class GridPostFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment,
):Lambda<Fragment>(0), Function0<Fragment>  {
    override fun invoke() = fragment
}
