/*
 * Runs the groups screen: a pager of child pages that only code can turn, a row of tab widgets,
 * and a toolbar with back and search actions. Clicks go to the view model as tab indices or
 * intents. State comes back through observe, and a diff callback updates only the views whose
 * field changed. One-off errors arrive as side effects and show in a snackbar. Indices 0, 1 and 2
 * match Discover, My Groups and Invites in both the click handlers and the rendering.
 */
package app.dranevik.groups.ui.fragments.main_groups_page

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.dranevik.core.ext.getString
import app.dranevik.coreui.diffing.diff
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.snack
import app.dranevik.groups.R
import app.dranevik.groups.databinding.FragmentGroupsBinding
import app.dranevik.groups.ui.adapters.FragmentSlidePagerAdapter
import app.dranevik.navigation.core.BackButtonListener
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class MainGroupsFragment :
    Hilt_MainGroupsFragment(R.layout.fragment_groups),
    BackButtonListener {

    /**
     * Binds to the fragment's existing view, so it must be read only while that view exists, as
     * every use here is.
     */
    private val binding by viewBinding<MainGroupsFragment, FragmentGroupsBinding> {
        FragmentGroupsBinding.bind(it.requireView())
    }
    private val vm: MainGroupsPageViewModel by viewModels()

    private lateinit var pagerAdapter : FragmentSlidePagerAdapter


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Each field is rendered only when its value changes
        val diffCallback = diff<MainGroupsContract.State> {
            // The pager follows state rather than clicks: selectTab both highlights the widget and
            // moves the pager.
            diff(MainGroupsContract.State::selectedTab) {
                selectTab(it)
            }
            diff(MainGroupsContract.State::showBack) {
                // Only false acts, clearing the navigation icon; true leaves the icon as it is.
                if (!it) {
                    binding.appbar.navigationIcon = null
                }
            }
            diff(MainGroupsContract.State::isShowCreateGroup) {
                binding.widgetCreate.isVisible = it
            }
        }

        // Collection is tied to viewLifecycleOwner, so rendering follows the view's lifecycle, not
        // the fragment's.
        vm.observe(viewLifecycleOwner, state = { state: MainGroupsContract.State ->
            diffCallback.render(state)
        }, sideEffect = { sideEffect: MainGroupsContract.SideEffect ->
            handleSideEffect(sideEffect)
        })
        initViewPager()
        initSetOnClickListeners()

    }

    /**
     * Values outside 0 to 2 change nothing. Each valid tab clears the create widget's highlight,
     * and the pager jumps without animation.
     */
    private fun selectTab(selectedTab: Int) {
        when (selectedTab) {
            0 -> {
                binding.widgetMyGroups.setClickedState(false)
                binding.widgetDiscover.setClickedState(true)
                binding.widgetInvites.setClickedState(false)
                binding.widgetCreate.setClickedState(false)
                binding.pager.setCurrentItem(0, false)
            }
            1 -> {
                binding.widgetMyGroups.setClickedState(true)
                binding.widgetDiscover.setClickedState(false)
                binding.widgetInvites.setClickedState(false)
                binding.widgetCreate.setClickedState(false)
                binding.pager.setCurrentItem(1, false)
            }
            2 -> {
                binding.widgetMyGroups.setClickedState(false)
                binding.widgetDiscover.setClickedState(false)
                binding.widgetInvites.setClickedState(true)
                binding.widgetCreate.setClickedState(false)
                binding.pager.setCurrentItem(2, false)
            }
        }
    }

    private fun initSetOnClickListeners() {
        with(binding) {
            widgetDiscover.clickWithDebounce {
                vm.setSelectedTab(0)
            }
            widgetInvites.clickWithDebounce {
                vm.setSelectedTab(2)
            }
            widgetMyGroups.clickWithDebounce {
                vm.setSelectedTab(1)
            }
            // Create has no pager page. It highlights itself directly and asks the view model to
            // start creation, so selectedTab keeps its previous value.
            widgetCreate.clickWithDebounce {
                widgetMyGroups.setClickedState(false)
                widgetDiscover.setClickedState(false)
                widgetInvites.setClickedState(false)
                widgetCreate.setClickedState(true)
                vm.dispatch(MainGroupsContract.Intent.CreateGroupStep1)
            }

            appbar.setNavigationOnClickListener {
                onBackPressed()
            }
            appbar.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.search -> {
                        vm.dispatch(MainGroupsContract.Intent.NavigateToSearch)
                        true
                    }
                    else -> false
                }
            }
        }
    }



    private fun initViewPager() {
        pagerAdapter = FragmentSlidePagerAdapter(
            childFragmentManager,
            lifecycle
        )
        binding.pager.adapter = pagerAdapter
        // Swiping is off, so only selectTab and back can change the page, which keeps the widgets
        // and pager in step.
        binding.pager.isUserInputEnabled = false
    }

    /**
     * The error value is resolved to text through the root view's context before the snackbar
     * shows it.
     */
    private fun handleSideEffect(sideEffect: MainGroupsContract.SideEffect) {
        when(sideEffect) {
            is MainGroupsContract.SideEffect.Error -> {
                with(binding) {
                    root.snack(
                        root.context.getString(sideEffect.error),
                        Snackbar.LENGTH_LONG
                    )
                }
            }
        }
    }

    /**
     * On page 2, back animates to page 1 and sets selectedTab to 1. On page 0 it dispatches
     * BackClick instead. Both paths return true, so the press always counts as handled.
     */
    override fun onBackPressed(): Boolean {
        var tab = binding.pager.currentItem
        if (tab > 0) {
            binding.pager.setCurrentItem(--tab, true)
            vm.setSelectedTab(tab)
            return true
        } else {
            vm.dispatch(MainGroupsContract.Intent.BackClick)
        }
        return true
    }
}
