/*
 * Shows a paged list of people for a hashtag search and forwards user actions to the view model as
 * intents. setSearch stores the keyword and dispatches SearchChanged. The view model's paged flow
 * feeds the adapter, and the adapter's load states drive the refresh spinner and the empty label.
 * Side effects from the view model show snackbars, reload the adapter or open the guest login
 * dialog. Profile clicks send the stored keyword, so they carry an empty string until setSearch
 * has run.
 */
package app.dranevik.discover.ui.fragments.people.hashtag

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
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
class PeopleHashTagListFragment :
    Hilt_PeopleHashTagListFragment(R.layout.fragment_people_group_hash_tag_list) {

    private val binding by viewBinding(FragmentPeopleGroupHashTagListBinding::bind)

    private val viewModel: PeopleHashTagListViewModel by viewModels()

    /**
     * The follow and unfollow callbacks ignore their second argument and send only the user id.
     */
    private val peopleListAdapter: PeopleListAdapter = PeopleListAdapter(
        profileClick = { userId ->
            viewModel.dispatch(PeopleHashTagListContract.Intent.ProfileClick(userId, keyword))
        },
        followClick = { userId, _ ->
            viewModel.dispatch(
                PeopleHashTagListContract.Intent.FollowClick(userId)
            )
        },
        unfollowClick = { userId, _ ->
            viewModel.dispatch(
                PeopleHashTagListContract.Intent.UnfollowClick(userId)
            )
        }
    )

    /**
     * The last keyword passed to setSearch. Profile clicks reuse it, and it stays empty until
     * setSearch is first called.
     */
    var keyword = ""

    companion object {
        fun newInstance(arg: DiscoverArgs.HashTagArg): PeopleHashTagListFragment {
            return PeopleHashTagListFragment().apply {
                arguments = Bundle().apply {
                    // Whatever reads this argument must use this exact key.
                    putParcelable("discover.post.hash.arg", arg)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initUi()
        initSwipeRefreshView()

        // The renderer declares no bindings, so state emissions change no views here. The list
        // content comes from discoverPeopleList.
        val renderer = diff<PeopleHashTagListContract.State> { }

        // Observing through viewLifecycleOwner ties state and side-effect collection to the view's
        // lifetime rather than the fragment's.
        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = renderer::render,
            sideEffect = ::sideEffect
        )
    }

    private fun initSwipeRefreshView() {
        binding.srlPeopleGroup.setOnRefreshListener {
            // The adapter reloads its pages for the current keyword; re-sending the same keyword
            // would be dropped as unchanged by the view model.
            peopleListAdapter.refresh()
            // The spinner is cleared at once. During the reload it is shown again only while a
            // prepend load is running.
            binding.srlPeopleGroup.isRefreshing = false
        }
    }

    private fun sideEffect(sideEffect: PeopleHashTagListContract.SideEffect) {
        when (sideEffect) {
            is PeopleHashTagListContract.SideEffect.ServerError -> handleServerError(sideEffect.error)
            is PeopleHashTagListContract.SideEffect.RefreshAdapter -> {
                peopleListAdapter.refresh()
            }
            is PeopleHashTagListContract.SideEffect.ServerMessage -> {
                serverMessage(sideEffect.message)
            }
            PeopleHashTagListContract.SideEffect.ShowGuestDialog -> {
                showGuestDialog()
            }
        }
    }

    private fun serverMessage(message: String) {
        Snackbar.make(
            binding.root,
            message,
            Snackbar.LENGTH_LONG
        ).apply { binding.root.hideKeyboard() }.show()
    }

    private fun handleServerError(error: Text) {
        Snackbar.make(
            binding.rvPeopleGroup,
            binding.rvPeopleGroup.context.getString(error),
            Snackbar.LENGTH_LONG
        ).apply {
            binding.rvPeopleGroup.hideKeyboard()
        }.show()
        // Every server error also reloads the list, in addition to the snackbar.
        peopleListAdapter.refresh()
    }

    private fun initUi() {
        viewLifecycleOwner.lifecycleScope.launch {
            peopleListAdapter.loadStateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { states ->
                    binding.srlPeopleGroup.isRefreshing = states.source.prepend is LoadState.Loading
                    // The empty label is decided only once a refresh has settled. For example, a
                    // refresh that returns zero items shows tvEmpty, while an ongoing or failed
                    // refresh leaves it unchanged.
                    if (states.source.refresh is LoadState.NotLoading) {
                        binding.tvEmpty.isVisible = peopleListAdapter.itemCount == 0
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.discoverPeopleList
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest {
                    peopleListAdapter.submitData(it)
                    // This hides the label for each new PagingData until the load-state collector
                    // above re-evaluates it.
                    binding.tvEmpty.isVisible = false
                }
        }
        binding.rvPeopleGroup.adapter = peopleListAdapter
    }

    fun setSearch(keyword: String) {
        // The keyword is stored before dispatching, so a profile click right after this call
        // already sends the new keyword.
        this.keyword = keyword
        viewModel.dispatch(PeopleHashTagListContract.Intent.SearchChanged(keyword))
    }

    private fun showGuestDialog() {
        val dialog = GuestLoginDialog()
        dialog.show(childFragmentManager, "GuestLoginDialog")
    }

    fun enableSearch(visible: Boolean) {

    }
}
