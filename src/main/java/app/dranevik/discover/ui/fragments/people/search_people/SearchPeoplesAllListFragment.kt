/*
 * Shows a paged list of people search results with swipe-to-refresh, a shimmer placeholder and an
 * empty-state text. Clicks in the list rows become intents sent to the view model. The view
 * model's paging flow is fed into the adapter. The adapter's load states decide which of the
 * spinner, shimmer and empty text are visible. Side effects from the view model show a guest
 * dialog or snackbars, or reload the list.
 */
package app.dranevik.discover.ui.fragments.people.search_people

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import app.dranevik.core.Text
import app.dranevik.core.ext.getString
import app.dranevik.coreui.diffing.diff
import app.dranevik.coreui.extentions.hideKeyboard
import app.dranevik.dialog.ui.guest.GuestLoginDialog
import app.dranevik.discover.DiscoverArgs
import app.dranevik.discover.R
import app.dranevik.discover.databinding.FragmentPeopleGroupHashTagListBinding
import app.dranevik.discover.ui.adapters.people.PeopleListAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class SearchPeoplesAllListFragment : Hilt_SearchPeoplesAllListFragment(R.layout.fragment_people_group_hash_tag_list) {

    internal val binding by viewBinding(FragmentPeopleGroupHashTagListBinding::bind)
    private val viewModel: SearchPeopleAllListViewModel by viewModels()

    /**
     * Follow passes the row's second argument on as `private`, while unfollow drops its second
     * argument and sends only the account id.
     */
    internal val peopleListAdapter = PeopleListAdapter(
        profileClick = { id ->
            viewModel.dispatch(SearchPeopleAllListContract.Intent.ProfileClick(accountId = id))
        },
        followClick = { id, status ->
            viewModel.dispatch(
                SearchPeopleAllListContract.Intent.FollowClick(
                    accountId = id,
                    `private` = status
                )
            )
        },
        unfollowClick = { id, _ ->
            viewModel.dispatch(SearchPeopleAllListContract.Intent.UnfollowClick(id))
        }
    )

    companion object {
        // Puts the argument in the fragment's arguments under "discover.people.group.arg", so any
        // code that reads it must use the same key.
        fun newInstance(arg: DiscoverArgs.DiscoverPeopleGroupArg) =
            SearchPeoplesAllListFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("discover.people.group.arg", arg)
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The search shimmer starts visible and the recent shimmer hidden, until the first load
        // state from the adapter changes them.
        binding.shimmerRecent.visibility = View.GONE
        binding.shimmerSearch.visibility = View.VISIBLE
        initSwipeRefreshView()
        renderList()
        // The diff block is empty, so state changes render nothing here and only side effects
        // change the UI.
        val renderer = diff<SearchPeopleAllListContract.State> {}
        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = renderer::render,
            sideEffect = ::sideEffect
        )
    }

    private fun renderList() {
        viewLifecycleOwner.lifecycleScope.launch {
            peopleListAdapter.loadStateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { loadState ->
                    binding.srlPeopleGroup.isRefreshing =
                        loadState.source.prepend is LoadState.Loading
                    // While the adapter holds no items the shimmer stays visible, including after
                    // a refresh that failed.
                    binding.shimmerSearch.visibility =
                        if (peopleListAdapter.itemCount == 0) View.VISIBLE else View.GONE
                    // Only a finished refresh decides emptiness: with zero items the empty text
                    // appears, and in either case the shimmer is hidden.
                    if (loadState.source.refresh is LoadState.NotLoading) {
                        binding.tvEmpty.visibility =
                            if (peopleListAdapter.itemCount == 0) View.VISIBLE else View.GONE
                        binding.shimmerSearch.visibility = View.GONE
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.discoverSearchList
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest { pagingData ->
                    peopleListAdapter.submitData(pagingData)
                }
        }

        binding.rvPeopleGroup.adapter = peopleListAdapter
    }

    private fun sideEffect(sideEffect: SearchPeopleAllListContract.SideEffect) {
        when (sideEffect) {
            SearchPeopleAllListContract.SideEffect.ShowGuestDialog -> showGuestDialog()
            is SearchPeopleAllListContract.SideEffect.ServerError -> handleServerError(sideEffect.error)
            is SearchPeopleAllListContract.SideEffect.ServerMessage -> serverMessage(sideEffect.message)
            is SearchPeopleAllListContract.SideEffect.RefreshAdapter -> {
                // Stops the spinner that the swipe started, then reloads the paging source from
                // the start.
                binding.srlPeopleGroup.isRefreshing = false
                peopleListAdapter.refresh()
            }
        }
    }

    private fun serverMessage(message: String) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).apply {
            // The keyboard is hidden while the snackbar is built, before it is shown.
            binding.root.hideKeyboard()
        }.show()
    }

    private fun handleServerError(text: Text) {
        // The Text is turned into a string through the list's context, and after the snackbar the
        // list is reloaded.
        Snackbar.make(binding.rvPeopleGroup, binding.rvPeopleGroup.context.getString(text), Snackbar.LENGTH_LONG).apply {
            binding.rvPeopleGroup.hideKeyboard()
        }.show()
        peopleListAdapter.refresh()
    }

    private fun initSwipeRefreshView() {
        binding.srlPeopleGroup.setOnRefreshListener {
            // A swipe only sends the Refresh intent, and the spinner is cleared when the
            // RefreshAdapter side effect arrives.
            viewModel.dispatch(SearchPeopleAllListContract.Intent.Refresh)
        }
    }

    private fun showGuestDialog() {
        GuestLoginDialog().show(childFragmentManager, "GuestLoginDialog")
    }
}
