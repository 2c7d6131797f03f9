/*
 * Collects a Boolean flag and, on false, removes the first profile tab and rebuilds the pager with
 * only the mentions page for the same account.
 */
package app.dranevik.profile.ui.fragments.profile

import app.dranevik.profile.ui.adapters.ViewPager2Adapter
import app.dranevik.profile.ui.fragments.mentions.MentionsFragment

import kotlinx.coroutines.flow.FlowCollector

internal class ProfileFragmentOnViewCreatedClosure6x1(private val fragment: ProfileFragment) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Acts only when the layout still has exactly two tabs, so a true value or a repeat false
        // emission leaves the tabs untouched.
        if (!value && fragment.binding.contentTabLayout.getTabAt(0) != null &&
            fragment.binding.contentTabLayout.tabCount == 2
        ) {
            fragment.binding.contentTabLayout.removeTabAt(0)
            fragment.binding.contentTabLayout.invalidate()
            fragment.binding.viewpager.adapter = ViewPager2Adapter(
                listOf(MentionsFragment.newInstance(fragment.accountId)),
                fragment.childFragmentManager,
                fragment.lifecycle,
            )
        }
    }
}
