/*
 * Shows the user's joined groups as a paged list, with shimmer while loading, and lets them open a
 * group or leave it. Paging data from the view model's flow goes into the adapter, and the
 * adapter's load state clears the view model's loading flag, which in turn drives the shimmer
 * through the rendered state. Row clicks become view model intents; leave clicks open a dialog
 * whose callback calls leaveGroup. Side effects from the view model show toasts or make the
 * adapter reload.
 */
package app.dranevik.groups.ui.fragments.my_groups

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import app.dranevik.core.Text
import app.dranevik.core.ext.getString
import app.dranevik.coreui.diffing.diff
import app.dranevik.coreui.extentions.showShortToast
import app.dranevik.coreui.extentions.toast
import app.dranevik.groups.R
import app.dranevik.groups.databinding.FragmentMyGroupsBinding
import app.dranevik.groups.ui.adapters.LoaderStateAdapter
import app.dranevik.groups.ui.adapters.MyJoinedGroupsAdapter
import app.dranevik.groups.ui.dialogs.DialogWithDescription
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class MyGroupsFragment : Hilt_MyGroupsFragment(R.layout.fragment_my_groups) {
    private val binding by viewBinding(FragmentMyGroupsBinding::bind)
    internal val viewModel by viewModels<MyGroupsViewModel>()

    /**
     * The lambdas read viewModel only when a row is clicked, so the lazy viewModels delegate is
     * resolved after the fragment is attached, not during construction.
     */
    internal val myJoinedGroupsAdapter = MyJoinedGroupsAdapter(
        groupClick = { groupId, memberRole, groupName ->
            viewModel.dispatch(MyGroupsContract.Intent.GroupClick(groupId, memberRole, groupName))
        },
        leaveClick = { groupId, memberId ->
            DialogWithDescription(DialogWithDescription.ACTION_LEAVE) { viewModel.leaveGroup(groupId, memberId) }.show(
                childFragmentManager,
                "leaveDialog",
            )
        },
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initUi()
        initObservers()
        // The renderer maps State.loading to the shimmer: true makes it visible and starts it,
        // false stops it before hiding it.
        val renderer = diff<MyGroupsContract.State> {
            diff(MyGroupsContract.State::loading) { isLoading ->
                with(binding.layoutShimmer.shimmer) {
                    if (isLoading) {
                        visibility = View.VISIBLE
                        startShimmer()
                    } else {
                        stopShimmer()
                        visibility = View.GONE
                    }
                }
            }
        }
        // Bound to viewLifecycleOwner, so state and side effects stop arriving once the view is
        // destroyed.
        viewModel.observe(
            viewLifecycleOwner,
            state = renderer::render,
            sideEffect = ::handleSideEffect,
        )
    }

    private fun initObservers() {
        // Collected in the view's lifecycleScope rather than the fragment's, and paused below
        // STARTED by flowWithLifecycle; collectLatest drops an older PagingData as soon as a newer
        // one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadMyGroupsFlow()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest { myJoinedGroupsAdapter.submitData(it) }
        }
    }

    private fun initUi() {
        viewLifecycleOwner.lifecycleScope.launch {
            myJoinedGroupsAdapter.loadStateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest {
                    // Any refresh state other than Loading clears the flag, so a failed first load
                    // (Error) also hides the shimmer; nothing here sets it back to true.
                    if (it.refresh !is LoadState.Loading) {
                        viewModel.setLoading(false)
                    }
                }
        }
        val laodMoreAdapter = LoaderStateAdapter()
        binding.myJoinedGroups.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The footer adapter shows the append load state below the last item.
            adapter = myJoinedGroupsAdapter.withLoadStateFooter(laodMoreAdapter)
        }
    }

    private fun handleSideEffect(sideEffect: MyGroupsContract.SideEffect) {
        when (sideEffect) {
            is MyGroupsContract.SideEffect.MyGroupsError -> {
                toast(
                    requireContext().getString(
                        text = sideEffect.error,
                    ),
                )
            }

            MyGroupsContract.SideEffect.ShowLeaveSuccessMessage ->
                showShortToast(text = Text.PlainText(getString(R.string.successfully_leave)))

            is MyGroupsContract.SideEffect.RefreshMyGroups -> myJoinedGroupsAdapter.refresh()
        }
    }
}
