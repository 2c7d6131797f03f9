/*
 * Zero-argument producer that returns the same captured fragment on every call.
 */
package app.dranevik.discover.ui.fragments.list

import androidx.fragment.app.Fragment

public class DiscoverPostFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : Function0<Fragment> {
  public override operator fun invoke(): Fragment = fragment
}
