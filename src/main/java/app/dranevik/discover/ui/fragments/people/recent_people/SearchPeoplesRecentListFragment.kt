/*
 * Shows the paged recent people list and connects it to an Orbit view model. Adapter clicks and
 * swipe-to-refresh become intents dispatched to the view model. Paged data from discoverRecentList
 * is pushed into the adapter, whose load states drive the spinner, shimmer and empty text. States
 * go to a RecentListDiffRenderer, and side effects end in snackbars, a guest dialog or an adapter
 * refresh, all bound to the view lifecycle.
 */
package app.dranevik.discover.ui.fragments.people.recent_people

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import app.dranevik.core.Text
import app.dranevik.core.ext.getString
import app.dranevik.coreui.extentions.hideKeyboard
import app.dranevik.dialog.ui.guest.GuestLoginDialog
import app.dranevik.discover.R
import app.dranevik.discover.databinding.FragmentPeopleGroupHashTagListBinding
import app.dranevik.discover.ui.adapters.people.RecentPeopleListAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class SearchPeoplesRecentListFragment :
    Hilt_SearchPeoplesRecentListFragment(R.layout.fragment_people_group_hash_tag_list){

    internal val binding by viewBinding(FragmentPeopleGroupHashTagListBinding::bind)
    private val viewModel: SearchPeopleAllListViewModel by viewModels()

    /**
     * Built when the fragment is constructed, before any view exists; the lambdas only reach the
     * lazily created view model when an item is clicked, and the type argument is not forwarded.
     */
    internal val recentPeopleListAdapter = RecentPeopleListAdapter(
        removeClick = {id, position -> viewModel.dispatch(SearchPeopleRecentListContract.Intent.RemoveClick(id, position)) },
        profileClick = {id, recentKey, type -> viewModel.dispatch(SearchPeopleRecentListContract.Intent.ProfileClick(id, recentKey)) }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The layout also has a search shimmer, which stays hidden here; the recent shimmer stays
        // visible until the first load settles.
        binding.shimmerRecent.isVisible = true
        binding.shimmerSearch.isVisible = false
        initSwipeRefreshView()
        renderList()

        val diff = RecentListDiffRenderer()
        viewModel.observe(viewLifecycleOwner, state = {diff.render(it)}, sideEffect = {sideEffect(it)})
    }

    private fun renderList() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected only while the view is at least started, and every load state update sets
            // all three indicators again.
            recentPeopleListAdapter.loadStateFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { loadState ->
                    binding.srlPeopleGroup.isRefreshing =
                        loadState.source.prepend is LoadState.Loading

                    // The shimmer shows whenever the adapter is empty; e.g. once refresh ends as
                    // NotLoading with 0 items, tvEmpty becomes visible and the shimmer is hidden.
                    binding.shimmerRecent.isVisible = recentPeopleListAdapter.itemCount == 0

                    if (loadState.source.refresh is LoadState.NotLoading) {
                        binding.tvEmpty.isVisible = recentPeopleListAdapter.itemCount == 0
                        binding.shimmerRecent.isVisible = false
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // submitData suspends, so collectLatest cancels the previous call as soon as a newer
            // PagingData is emitted.
            viewModel.discoverRecentList.flowWithLifecycle(viewLifecycleOwner.lifecycle).collectLatest {
                recentPeopleListAdapter.submitData(it)
            }
        }

        binding.apply {
            rvPeopleGroup.adapter = recentPeopleListAdapter
            recentTitle.apply {
                text = getString(R.string.recent_people)
                isVisible = true
            }
        }
    }

    private fun sideEffect(sideEffect: SearchPeopleRecentListContract.SideEffect) {
        when (sideEffect) {
            is SearchPeopleRecentListContract.SideEffect.DeleteItem -> recentPeopleListAdapter.refresh()
            SearchPeopleRecentListContract.SideEffect.ShowGuestDialog -> showGuestDialog()
            is SearchPeopleRecentListContract.SideEffect.ServerError -> handleServerError(sideEffect.error)
            is SearchPeopleRecentListContract.SideEffect.ServerMessage -> serverMessage(sideEffect.message)
            is SearchPeopleRecentListContract.SideEffect.RefreshAdapter -> {
                // Ends the spinner started by the swipe gesture before the pages reload.
                binding.srlPeopleGroup.isRefreshing = false
                recentPeopleListAdapter.refresh()
            }
        }
    }

    private fun serverMessage(message: String) {
        with(binding) {
            Snackbar.make(root, message, Snackbar.LENGTH_LONG).apply {
                // Hides the keyboard from the root view before the long snackbar with the raw
                // server text is shown.
                root.hideKeyboard()
                show()
            }
        }
    }

    private fun handleServerError(text: Text) {
        binding.rvPeopleGroup.apply {
            // Resolves the Text through the context, and the list is reloaded after the snackbar
            // is shown.
            Snackbar.make(this, context.getString(text), Snackbar.LENGTH_LONG).apply {
                hideKeyboard()
                show()
            }
            recentPeopleListAdapter.refresh()
        }
    }

    private fun initSwipeRefreshView() {
        binding.srlPeopleGroup.setOnRefreshListener {
            viewModel.dispatch(SearchPeopleRecentListContract.Intent.Refresh)
        }
    }

    private fun showGuestDialog() {
        // Shown through the child fragment manager under a fixed tag.
        GuestLoginDialog().show(childFragmentManager, "GuestLoginDialog")
    }
}
