/*
 * Shows a swipe-refreshable list of suggested people and passes every user action to the view
 * model as an intent. Clicks in the adapter, the swipe-refresh gesture and the toolbar's back
 * button each dispatch an intent. initMvi builds a renderer keyed on single state fields and
 * observes state and side effects for the lifetime of the view. Side effects open a guest login
 * dialog, show snackbars, or start a refresh.
 */
package app.dranevik.discover.ui.fragments.people.discover_people

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.dranevik.core.Text
import app.dranevik.core.ext.getString
import app.dranevik.coreui.diffing.diff
import app.dranevik.coreui.extentions.hideKeyboard
import app.dranevik.dialog.ui.guest.GuestLoginDialog
import app.dranevik.discover.R
import app.dranevik.discover.databinding.FragmentDiscoverUserBinding
import app.dranevik.discover.ui.adapters.people.DiscoverUserAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe
import timber.log.Timber

@AndroidEntryPoint
class DiscoverPeopleFragment :
    Hilt_DiscoverPeopleFragment(R.layout.fragment_discover_user) {

    private val binding by viewBinding(FragmentDiscoverUserBinding::bind)
    private val viewModel: DiscoverPeopleContract.ViewModel by viewModels<DiscoverPeopleViewModel>()

    /**
     * Built when the fragment is constructed, not per view. Its lambdas read viewModel only when a
     * click happens, after the view exists.
     */
    private val discoverUserAdapter = DiscoverUserAdapter(
        seeAllClick = { currentDiscoverModel ->
            viewModel.dispatch(
                DiscoverPeopleContract.Intent.SeeAllClick(
                    currentDiscoverModel
                )
            )
        },
        profileClick = { profile ->
            viewModel.dispatch(DiscoverPeopleContract.Intent.ProfileClick(profile))
        },
        followClick = { profile ->
            viewModel.dispatch(DiscoverPeopleContract.Intent.FollowClick(profile))
        },
        unfollowClick = { profile ->
            viewModel.dispatch(DiscoverPeopleContract.Intent.UnfollowClick(profile))
        },
        hashTagClick = {
            viewModel.dispatch(DiscoverPeopleContract.Intent.HashTag(it))
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initUi()
        initMvi()
    }

    private fun initUi() {
        with(binding) {
            // Hidden once at setup. No state field in the renderer shows it again.
            recentTitle.isVisible = false
            srlDiscoverUserGroup.setOnRefreshListener {
                viewModel.dispatch(DiscoverPeopleContract.Intent.Refresh)
            }

            rvDiscoverUserGroup.adapter = discoverUserAdapter
            toolbar.setNavigationOnClickListener {
                viewModel.dispatch(DiscoverPeopleContract.Intent.BackClick)
            }
        }
    }

    private fun initMvi() {
        // Each inner diff reads one field of the state and runs its block with that value, so
        // every view update is tied to one field.
        val renderer = diff<DiscoverPeopleContract.State> {
            diff(get = { it.showBack }) {
                binding.toolbar.isVisible = it
            }
            diff(get = { it.loading }) {
                // This block only hides the progress bar. If loading turns true again, nothing
                // here shows it.
                if (it.not()) binding.progressbar.isVisible = false
            }
            diff(get = { it.discoverPeopleList }) {
                discoverUserAdapter.submitList(it)
                Timber.tag(TAG).d("Submit List Called")
                // The empty-text view is hidden on every submission. An empty list shows the
                // shimmer placeholder instead, so [] gives shimmer on and no empty message.
                binding.tvEmptyDiscover.isVisible = false
                binding.shimmer.isVisible = it.isEmpty()
            }

        }
        // Binding to viewLifecycleOwner stops rendering and side effects once the view is
        // destroyed, so binding is never touched without a view.
        viewModel.observe(
            viewLifecycleOwner,
            state = renderer::render,
            sideEffect = ::sideEffect
        )
    }

    @Suppress("UnusedPrivateMember")
    private fun sideEffect(sideEffect: DiscoverPeopleContract.SideEffect) {
        when (sideEffect) {
            DiscoverPeopleContract.SideEffect.ShowGuestDialog -> showGuestDialog()
            is DiscoverPeopleContract.SideEffect.ServerError -> handleServerError(sideEffect.error)
            is DiscoverPeopleContract.SideEffect.ServerMessage -> serverMessage(sideEffect.message)
            is DiscoverPeopleContract.SideEffect.RefreshMainAdapter -> {
                // The swipe spinner is cleared only here; the renderer never resets it. It is
                // stopped before dispatching Refresh.
                binding.srlDiscoverUserGroup.isRefreshing = false
                viewModel.dispatch(DiscoverPeopleContract.Intent.Refresh)
            }
        }
    }

    private fun serverMessage(message: String) {
        with(binding) {
            Snackbar.make(
                root,
                message,
                Snackbar.LENGTH_LONG
            ).apply {
                // Hides the keyboard while the snackbar is built, so it does not cover the
                // message.
                root.hideKeyboard()
            }.show()
        }
    }

    private fun handleServerError(text: Text) {
        with(binding) {
            Snackbar.make(
                rvDiscoverUserGroup,
                rvDiscoverUserGroup.context.getString(text),
                Snackbar.LENGTH_LONG
            ).apply {
                rvDiscoverUserGroup.hideKeyboard()
            }.show()
        }
    }

    private fun showGuestDialog() {
        // The tag names this dialog within the child fragment manager.
        GuestLoginDialog().show(childFragmentManager, "GuestLoginDialog")
    }


    companion object {
        private const val TAG = "DiscoverPeopleDebug"
    }
}
