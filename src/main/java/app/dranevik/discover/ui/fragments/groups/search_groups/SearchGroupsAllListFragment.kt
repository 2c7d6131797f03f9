/*
 * Shows a paged list of groups found by search, with swipe-to-refresh and join or leave actions on
 * each row. Row taps go to the view model as intents. The join and leave paths may first open a
 * dialog whose listener then sends the intent. The view model answers through side effects handled
 * in sideEffect, which patch single rows in place, refresh the adapter, or show snackbars and
 * dialogs. In onViewCreated the adapter is attached and its flows are collected before state and
 * side effects are observed, all bound to the view lifecycle.
 */
package app.dranevik.discover.ui.fragments.groups.search_groups

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.dranevik.core.Text
import app.dranevik.core.ext.getString
import app.dranevik.coreui.extentions.hideKeyboard
import app.dranevik.dialog.ui.guest.GuestLoginDialog
import app.dranevik.discover.DiscoverArgs
import app.dranevik.discover.R
import app.dranevik.discover.databinding.FragmentPeopleGroupHashTagListBinding
import app.dranevik.discover.ui.adapters.groups.GroupListAdapter
import app.dranevik.discover.ui.dialogs.DialogWithDescription
import app.dranevik.discover.ui.dialogs.DialogWithEditText
import app.dranevik.feature.discover.model.Records
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class SearchGroupsAllListFragment :
    Hilt_SearchGroupsAllListFragment(R.layout.fragment_people_group_hash_tag_list) {

    companion object {
        /**
         * Stores the argument in the fragment's arguments under the key
         * "discover.people.group.arg", so it survives when the framework recreates the fragment.
         */
        fun newInstance(arg: DiscoverArgs.DiscoverPeopleGroupArg): SearchGroupsAllListFragment {
            val fragment = SearchGroupsAllListFragment()
            val bundle = Bundle()
            bundle.putParcelable("discover.people.group.arg", arg)
            fragment.arguments = bundle
            return fragment
        }
    }

    internal val binding: FragmentPeopleGroupHashTagListBinding by viewBinding(
        SearchGroupsAllListFragmentSpecialInlinedViewBindingFragmentDefaultClosure()
    )
    /**
     * The view model is built on first access through createViewModelLazy. The owner lazy uses
     * LazyThreadSafetyMode.NONE, which has no locking, so first access must come from a single
     * thread, the main thread in practice.
     */
    internal val viewModel: SearchGroupAllListViewModel by run {
        val fragment: Fragment = this
        val ownerProducer = SearchGroupsAllListFragmentSpecialInlinedViewModelsDefaultClosure(fragment)
        val owner = lazy(
            LazyThreadSafetyMode.NONE,
            SearchGroupsAllListFragmentSpecialInlinedViewModelsDefaultClosure2(ownerProducer)
        )
        fragment.createViewModelLazy(
            SearchGroupAllListViewModel::class,
            SearchGroupsAllListFragmentSpecialInlinedViewModelsDefaultClosure3(owner),
            SearchGroupsAllListFragmentSpecialInlinedViewModelsDefaultClosure4(null, owner),
            SearchGroupsAllListFragmentSpecialInlinedViewModelsDefaultClosure5(fragment, owner),
        )
    }
    /**
     * Held in a field so the dialog's own listener can dismiss it after dispatching. It is
     * replaced each time a leave or join confirmation dialog opens, so it refers to the latest
     * one.
     */
    internal var dialogWithDescription: DialogWithDescription? = null
    /**
     * Kept so later side effects can show a group-code error in it or dismiss it. It stays null
     * until the code-entry dialog first opens, and until then those calls do nothing.
     */
    private var dialogWithEditText: DialogWithEditText? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Starts in the search loading look: the recent shimmer is hidden and the search shimmer
        // is shown.
        binding.shimmerRecent.isGone = true
        binding.shimmerSearch.isVisible = true

        initSwipeRefreshView()

        // Attaches the adapter and starts its collectors before state observation begins, so side
        // effects that patch rows find the adapter already set on the list.
        renderList()
        // Diff-based renderer that applies state changes to the views
        val renderer = SearchGroupsAllListFragmentOnViewCreatedInlinedDiffClosure()
        // Orbit's observe runs state and side-effect collection only while viewLifecycleOwner is
        // at least started, so nothing is delivered to a stopped or destroyed view.
        viewModel.observe(
            viewLifecycleOwner,
            state = SearchGroupsAllListFragmentOnViewCreatedClosure(renderer),
            sideEffect = SearchGroupsAllListFragmentOnViewCreatedClosure2(this),
        )

    }

    /**
     * Created with the fragment, but its click lambdas read viewModel only when a row is tapped,
     * so the lazy view model is not forced during construction.
     */
    internal val groupListAdapter = GroupListAdapter(
        groupClick = { groupId, memberRole, opened ->
            viewModel.dispatch(
                SearchGroupAllListContract.Intent.GroupClick(
                    groupId = groupId,
                    memberRole = memberRole,
                    memberStatus = opened,
                )
            )
        },
        leaveClick = { groupId, isItPGH, position ->
            dialogWithDescription =
                DialogWithDescription(listener = { _ ->
                    viewModel.dispatch(
                        SearchGroupAllListContract.Intent.Leave(
                            groupId = groupId,
                            `private` = isItPGH,
                            position = position
                        )
                    )
                    dialogWithDescription?.dismiss()
                },
                    actionId = 200
                )

            dialogWithDescription?.show(childFragmentManager, "leaveDialog")
        },
        joinClick = { groupId, groupType, groupCode, isItPGH, position ->
            if (groupType == "public") {
                // Public groups join at once with no code. Group types other than "public" and
                // "private" match no branch and do nothing.
                viewModel.dispatch(
                    SearchGroupAllListContract.Intent.Join(
                        groupId,
                        groupType,
                        null,
                        isItPGH,
                        position,
                    )
                )
            } else if (groupType == "private") {
                // With no group code, a description dialog with actionId 500 is shown, and its
                // listener closure carries the row data. Otherwise the edit-text dialog with
                // ACTION_JOIN_PRIVATE is used.
                if (groupCode == "") {
                    dialogWithDescription = DialogWithDescription(
                        listener = SearchGroupsAllListFragmentGroupListAdapterClosure3x1(
                            this@SearchGroupsAllListFragment,
                            groupId,
                            groupType,
                            isItPGH,
                            position,
                        ),
                        actionId = 500,
                    )
                    dialogWithDescription?.show(childFragmentManager, "JoinDialog")

                } else {
                    dialogWithEditText = DialogWithEditText(
                        actionId = DialogWithEditText.ACTION_JOIN_PRIVATE,
                        listener = SearchGroupsAllListFragmentGroupListAdapterClosure3x2(
                            this@SearchGroupsAllListFragment,
                            groupId,
                            groupType,
                            isItPGH,
                            position,
                        )
                    )
                    // Both join dialogs use the tag "JoinDialog" on childFragmentManager, so they
                    // belong to this fragment.
                    dialogWithEditText?.show(childFragmentManager, "JoinDialog")
                }
            }
        }
    )

    private fun renderList() {
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle stops collection when the view drops below started and restarts it
            // when the view returns, so the load-state closure only runs against live views.
            groupListAdapter.loadStateFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect(SearchGroupsAllListFragmentRenderListClosure1x1(this@SearchGroupsAllListFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the handling of the previous list value when a new one
            // arrives, so only the newest value's handling stays active.
            viewModel.discoverSearchList
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest(SearchGroupsAllListFragmentRenderListClosure2x1(this@SearchGroupsAllListFragment))
        }
        binding.rvPeopleGroup.adapter = groupListAdapter
    }

    internal fun sideEffect(sideEffect: SearchGroupAllListContract.SideEffect) {
        when (sideEffect) {
            is SearchGroupAllListContract.SideEffect.ServerError -> handleServerError(sideEffect.error)
            // Ends the swipe spinner, then reloads the paged list from the start.
            SearchGroupAllListContract.SideEffect.RefreshAdapter -> {
                binding.srlPeopleGroup.isRefreshing = false
                groupListAdapter.refresh()
            }

            is SearchGroupAllListContract.SideEffect.ServerErrorGroupCode -> {
                // Does nothing if no edit-text dialog has ever been opened.
                dialogWithEditText?.showError(sideEffect.error)
            }

            is SearchGroupAllListContract.SideEffect.ChangeItemToJoin -> {
                // Patches the row in place instead of reloading. A row with totalMembers 5 becomes
                // 6 and is marked as a member, and notifyItemChanged rebinds only that position.
                // For a null placeholder row the casts yield null and nothing changes.
                val size =
                    groupListAdapter.snapshot()[sideEffect.position]?.totalMembers ?: 0
                (groupListAdapter.snapshot()[sideEffect.position] as? Records)?.apply {
                    totalMembers = size + 1
                }
                (groupListAdapter.snapshot()[sideEffect.position] as? Records)?.apply {
                    isMember = true
                }
                groupListAdapter.notifyItemChanged(sideEffect.position)
            }

            is SearchGroupAllListContract.SideEffect.ChangeItemToLeave -> {
                // Mirrors the join case: a count of 5 becomes 4 and isMember turns false. The
                // fallback of 1 is reached only for a null row, which the casts skip.
                val size =
                    groupListAdapter.snapshot()[sideEffect.position]?.totalMembers ?: 1
                (groupListAdapter.snapshot()[sideEffect.position] as? Records)?.apply {
                    totalMembers = size - 1
                }
                (groupListAdapter.snapshot()[sideEffect.position] as? Records)?.apply {
                    isMember = false
                }
                groupListAdapter.notifyItemChanged(sideEffect.position)

            }
            is SearchGroupAllListContract.SideEffect.ServerMessage -> {
                // Shows the message and closes the edit-text dialog, if one exists.
                serverMessage(sideEffect.message)
                dialogWithEditText?.dismiss()
            }

            is SearchGroupAllListContract.SideEffect.ChangeItemToRequested -> {
                // Marks a pending join request on that row only. The safe call skips a null
                // placeholder row.
                groupListAdapter.snapshot()[sideEffect.position]?.isJoinRequested = true
                groupListAdapter.notifyItemChanged(sideEffect.position)
            }
            SearchGroupAllListContract.SideEffect.ShowGuestDialog -> showGuestDialog()
        }
    }

    private fun serverMessage(message: String) {
        val root = binding.root
        // Hides the keyboard before showing the long snackbar anchored on the root view.
        Snackbar.make(root, message, Snackbar.LENGTH_LONG).apply {
            root.hideKeyboard()
            show()
        }
    }

    /**
     * Turns the Text into a string with the list's context and shows it on the list. It then
     * refreshes the adapter so the rows reload after the failed action.
     */
    private fun handleServerError(text: Text) {
        binding.rvPeopleGroup.apply {
            Snackbar.make(this, getString(context, text), Snackbar.LENGTH_LONG).apply {
                hideKeyboard()
                show()
            }
        }
        groupListAdapter.refresh()
    }

    private fun initSwipeRefreshView() {
        // The spinner started here is turned off only in the RefreshAdapter branch of sideEffect.
        binding.srlPeopleGroup.setOnRefreshListener {
            viewModel.dispatch(SearchGroupAllListContract.Intent.Refresh)
        }
    }

    private fun showGuestDialog() {
        // Creates a new guest login dialog on each call.
        val dialog = GuestLoginDialog()
        dialog.show(childFragmentManager, "GuestLoginDialog")
    }
}
