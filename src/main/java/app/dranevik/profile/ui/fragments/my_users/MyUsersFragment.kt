/*
 * Shows an account's followers and followings as two tabs, driven by an Orbit view model's state.
 * onViewCreated wires the back button, then observes the view model through a per-field diff
 * renderer. The user name sets the app bar title, the account id rebuilds the pager, and each
 * count relabels its tab. Side effects arrive but are not acted on.
 */
package app.dranevik.profile.ui.fragments.my_users

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import app.dranevik.core.ext.countWithSuffix
import app.dranevik.coreui.diffing.diff
import app.dranevik.profile.R
import app.dranevik.profile.databinding.FlowMenuProfileFragmentMainBinding
import app.dranevik.profile.ui.adapters.ViewPager2Adapter
import app.dranevik.profile.ui.fragments.followers.FollowersFragment
import app.dranevik.profile.ui.fragments.followings.FollowingsFragment
import app.dranevik.profile.ui.fragments.my_users.MyUsersContract.SideEffect
import app.dranevik.profile.ui.fragments.my_users.MyUsersContract.State

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.tabs.TabLayoutMediator

import dagger.hilt.android.AndroidEntryPoint

import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class MyUsersFragment :
    Hilt_MyUsersFragment(R.layout.flow_menu_profile_fragment_main) {

    private val binding: FlowMenuProfileFragmentMainBinding
            by viewBinding(FlowMenuProfileFragmentMainBinding::bind)
    private val vm: MyUsersContract.ViewModel by viewModels<MyUsersViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        init()
        val renderer = diff {
            diff(State::userName) {
                binding.appbar.title = it
            }
            // Listed before the count diffs because the tab texts need the tabs the mediator
            // creates when it is attached, and getTabAt returns null for a missing tab, which
            // leaves its text unset.
            diff(State::accountId) {
                renderViewPager(it)
            }
            diff(State::followerCount) {
                // Tab 0 holds the followers page, which is first in the pager list.
                binding.tabLayout.getTabAt(0)?.text =
                    "${it.countWithSuffix()} Followers"
            }
            diff(State::followingCount) {
                binding.tabLayout.getTabAt(1)?.text =
                    "${it.countWithSuffix()} Following"
            }
        }
        vm.observe(
            viewLifecycleOwner,
            state = renderer::render,
            sideEffect = ::sideEffect
        )
    }

    private fun init() {
        binding.appbar.setNavigationOnClickListener { vm.backClick() }
    }

    /**
     * Builds new page fragments for the account with their back buttons hidden, owned by the child
     * fragment manager and this fragment's lifecycle.
     */
    private fun renderViewPager(accId: Long) {
        val listOfFragments = listOf(
            FollowersFragment.newInstance(
                accountId = accId,
                showBack = false
            ),
            FollowingsFragment.newInstance(
                accountId = accId,
                showBack = false
            )
        )
        val adapter = ViewPager2Adapter(
            fragmentList = listOfFragments,
            fm = childFragmentManager,
            lifecycle = this.lifecycle
        )
        // With only two pages, a limit of 2 keeps both loaded when switching tabs.
        binding.pager.offscreenPageLimit = 2
        binding.pager.adapter = adapter
        // The strategy sets no tab text, so the count diffs supply it.
        TabLayoutMediator(
            binding.tabLayout,
            binding.pager,
            TabLayoutMediator.TabConfigurationStrategy { tab, position -> }).attach()
    }

    private fun sideEffect(sideEffect: SideEffect) {
        // The else branch is the only case and does nothing.
        return when (sideEffect) {
            else -> {

            }
        }
    }

}
