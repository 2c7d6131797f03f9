/*
 * Returns the stored fragment each time it is invoked, acting as a producer.
 */
package app.dranevik.profile.ui.fragments.mentions

import androidx.fragment.app.Fragment

class MentionsFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : Function0<Fragment> {

    override fun invoke() = fragment
}
