/*
 * Shows a paged list of recent group searches and turns row actions and swipe-to-refresh into
 * view-model intents. Remove and update clicks on rows dispatch Delete or Update, and a swipe
 * dispatches Refresh. The view model answers through side effects, which show messages, open the
 * guest dialog or reload the adapter. Paged data reaches the adapter from the view model's
 * recent-list flow, and the adapter's load states drive the shimmer, the empty text and the
 * refresh spinner.
 */
package app.dranevik.discover.ui.fragments.groups.recent

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import app.dranevik.core.Text
import app.dranevik.core.ext.getString
import app.dranevik.coreui.diffing.diff
import app.dranevik.coreui.extentions.hideKeyboard
import app.dranevik.dialog.ui.guest.GuestLoginDialog
import app.dranevik.discover.R
import app.dranevik.discover.databinding.FragmentPeopleGroupHashTagListBinding
import app.dranevik.discover.ui.adapters.groups.RecentGroupListAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class SearchGroupsRecentListFragment :
    Hilt_SearchGroupsRecentListFragment(R.layout.fragment_people_group_hash_tag_list) {
    internal val binding: FragmentPeopleGroupHashTagListBinding by viewBinding(
        FragmentPeopleGroupHashTagListBinding::bind,
    )

    private val viewModel: SearchGroupRecentListViewModel by viewModels()

    /**
     * Built with the fragment, so it outlives each view; the click lambdas read viewModel only
     * when a row is tapped.
     */
    internal var recentGroupListAdapter =
        RecentGroupListAdapter(
            removeClick = { groupId, position ->
                viewModel.dispatch(SearchGroupRecentListContract.Intent.Delete(groupId, position))
            },
            updateClick = { groupId, isPrivate, role, title, _ ->
                viewModel.dispatch(
                    SearchGroupRecentListContract
                        .Intent.Update(groupId, isPrivate, role, title),
                )
            },
        )

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The recent shimmer shows until the first load finishes, and the search shimmer is
        // hidden.
        binding.shimmerRecent.visibility = View.VISIBLE
        binding.shimmerSearch.visibility = View.GONE
        renderList()
        initSwipeRefreshView()

        // The empty diff block binds no state fields, so state updates change nothing on screen;
        // only side effects and the paging flows do.
        val renderer = diff<SearchGroupRecentListContract.State> {}

        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = renderer::render,
            sideEffect = ::sideEffect,
        )
    }

    private fun renderList() {
        // For example, a finished refresh with 0 items shows the empty text and hides the shimmer,
        // while 3 items hide both. While a refresh is still loading with 0 items, the shimmer
        // stays on. The spinner follows only the prepend load state.
        viewLifecycleOwner.lifecycleScope.launch {
            recentGroupListAdapter.loadStateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { loadStates ->
                    binding.srlPeopleGroup.isRefreshing = loadStates.source.prepend is LoadState.Loading
                    binding.shimmerRecent.visibility =
                        if (recentGroupListAdapter.itemCount == 0) View.VISIBLE else View.GONE
                    if (loadStates.source.refresh is LoadState.NotLoading) {
                        binding.tvEmpty.visibility =
                            if (recentGroupListAdapter.itemCount == 0) View.VISIBLE else View.GONE
                        binding.shimmerRecent.visibility = View.GONE
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels handling of the previous emission when a newer one arrives.
            // Each emission goes to the closure that holds this fragment.
            viewModel.discoverRecentList
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest(SearchGroupsRecentListFragmentRenderListClosure2x1(this@SearchGroupsRecentListFragment))
        }

        binding.rvPeopleGroup.adapter = recentGroupListAdapter

        binding.recentTitle.visibility = View.VISIBLE
    }

    private fun sideEffect(sideEffect: SearchGroupRecentListContract.SideEffect) {
        when (sideEffect) {
            is SearchGroupRecentListContract.SideEffect.ServerError -> {
                handleServerError(sideEffect.error)
            }

            is SearchGroupRecentListContract.SideEffect.ServerMessage -> {
                serverMessage(sideEffect.message)
            }

            SearchGroupRecentListContract.SideEffect.ShowGuestDialog -> {
                showGuestDialog()
            }

            is SearchGroupRecentListContract.SideEffect.RefreshAdapter -> {
                // The spinner is cleared first, and the reload below then sets it again from the
                // load states.
                binding.srlPeopleGroup.isRefreshing = false
                recentGroupListAdapter.refresh()
            }

            is SearchGroupRecentListContract.SideEffect.DeleteItem -> {
                // The paged list can't drop a row itself, so refresh reloads it without the deleted
                // search and the adapter's diff removes that row.
                recentGroupListAdapter.refresh()
            }
        }
    }

    private fun serverMessage(message: String) {
        val root = binding.root
        Snackbar
            .make(root, message, Snackbar.LENGTH_LONG)
            .apply {
                root.hideKeyboard()
            }
            .show()
    }

    /**
     * The error text is resolved against the list's context. The list is then reloaded so the rows
     * match the server again.
     */
    private fun handleServerError(message: Text) {
        val rvPeopleGroup = binding.rvPeopleGroup
        Snackbar
            .make(
                rvPeopleGroup,
                rvPeopleGroup.context.getString(message),
                Snackbar.LENGTH_LONG,
            )
            .apply {
                rvPeopleGroup.hideKeyboard()
            }
            .show()

        recentGroupListAdapter.refresh()
    }

    private fun initSwipeRefreshView() {
        // The spinner started by the swipe is turned off by the RefreshAdapter side effect or by
        // the load-state collector.
        binding.srlPeopleGroup.setOnRefreshListener {
            viewModel.dispatch(SearchGroupRecentListContract.Intent.Refresh)
        }
    }

    private fun showGuestDialog() {
        // It is shown in the child manager, so it is tied to this fragment's lifecycle.
        GuestLoginDialog().show(childFragmentManager, "GuestLoginDialog")
    }
}
