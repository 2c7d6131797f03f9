/*
 * Shows the discover groups list with pull-to-refresh and turns the list's clicks into intents for
 * the view model. Leaving a group, and joining a private one, first open a dialog. The intent is
 * sent only from that dialog's listener. The view model's state is drawn through a diff renderer,
 * so each part of the screen updates only when its own field changes. One-shot side effects such
 * as errors, messages and the guest prompt are handled in sideEffect.
 */
package app.dranevik.discover.ui.fragments.groups.discover

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.dranevik.core.Text
import app.dranevik.core.ext.getString
import app.dranevik.coreui.diffing.diff
import app.dranevik.coreui.extentions.hideKeyboard
import app.dranevik.dialog.ui.guest.GuestLoginDialog
import app.dranevik.discover.R
import app.dranevik.discover.databinding.FragmentDiscoverGroupBinding
import app.dranevik.discover.ui.adapters.groups.DiscoverGroupAdapter
import app.dranevik.discover.ui.dialogs.DialogWithDescription
import app.dranevik.discover.ui.dialogs.DialogWithEditText
import app.dranevik.discover.ui.fragments.groups.discover.DiscoverGroupsContract.Intent
import app.dranevik.discover.ui.fragments.groups.discover.DiscoverGroupsContract.SideEffect
import app.dranevik.discover.ui.fragments.groups.discover.DiscoverGroupsContract.State
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe
import timber.log.Timber

@AndroidEntryPoint
class DiscoverGroupsFragment :
    Hilt_DiscoverGroupsFragment(R.layout.fragment_discover_group) {

    /**
     * Held in fields so the listener lambdas can dismiss the dialog they belong to. Each new leave
     * or join click replaces the reference.
     */
    private var dialogWithDescription: DialogWithDescription? = null
    private var dialogWithEditText: DialogWithEditText? = null
    internal val binding by viewBinding(FragmentDiscoverGroupBinding::bind)
    private val viewModel: DiscoverGroupsViewModel by viewModels()

    /**
     * Built when the fragment is created. The viewModel delegate is only read inside the
     * callbacks, which run on clicks after the view exists.
     */
    internal val discoverGroupAdapter =
        DiscoverGroupAdapter(
            seeAllClick = { peopleGroupModel -> viewModel.dispatch(Intent.SeeAll(peopleGroupModel)) },
            groupClick = { id, memberRole, code ->
                viewModel.dispatch(
                    Intent.GroupClick(
                        id,
                        memberRole,
                        code, ""
                    )
                )
            },
            leaveClick = { groupId, status ->
                dialogWithDescription = DialogWithDescription(
                    actionId = DialogWithDescription.ACTION_LEAVE,
                    listener = { source ->
                        viewModel.dispatch(Intent.LeaveClick(groupId))
                        dialogWithDescription?.dismiss()
                    }
                )
                dialogWithDescription?.show(childFragmentManager, "leaveDialog")
            },
            pendingRequestClick = { id, requestId, _ ->
                viewModel.dispatch(Intent.DeletePendingRequest(id, requestId))
            },
            joinClick = { id, groupType, groupCode, privacy, position ->
                if (groupType == "public") {
                    // Public groups are joined at once, with no dialog and a null code.
                    viewModel.dispatch(
                        Intent.JoinClick(
                            id,
                            groupType,
                            null, "", privacy, position
                        )
                    )
                } else if (groupType == "private") {
                    // A private group with an empty code only asks for confirmation. Any other
                    // code opens a dialog where a code is typed in. A groupType other than
                    // "public" or "private" does nothing.
                    if (groupCode == "") {
                        dialogWithDescription = DialogWithDescription(
                            actionId = DialogWithDescription.ACTION_JOIN_PRIVATE,
                            listener = { source ->
                                viewModel.dispatch(
                                    Intent.JoinClick(
                                        id,
                                        groupType,
                                        null, "", privacy, position
                                    )
                                )
                                dialogWithDescription?.dismiss()
                            }
                        )
                        dialogWithDescription?.show(childFragmentManager, "JoinDialog")

                    } else {
                        // The listener's own groupCode parameter shadows the adapter's. The code
                        // the user types is what gets dispatched.
                        dialogWithEditText = DialogWithEditText(
                            actionId = DialogWithEditText.ACTION_JOIN_PRIVATE,
                            listener = { source, groupCode ->
                                viewModel.dispatch(
                                    Intent.JoinClick(
                                        id,
                                        groupType,
                                        groupCode, "", privacy, position
                                    )
                                )
                                dialogWithEditText?.dismiss()
                            }
                        )
                        // Both join paths use the same "JoinDialog" tag.
                        dialogWithEditText?.show(childFragmentManager, "JoinDialog")
                    }

                }
            },
            hashTagClick = { tag -> viewModel.dispatch(Intent.HashTag(tag)) }
        )

    /**
     * The adapter is attached before observing starts, so the first rendered state already finds
     * it on the RecyclerView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initSwipeRefreshView()
        initRecyclerView()
        initObservers()
    }

    private fun initSwipeRefreshView() {
        // The refresh spinner stays on until a RefreshMainAdapter side effect clears it.
        binding.srlDiscoverUserGroup.setOnRefreshListener {
            viewModel.dispatch(Intent.Refresh)
        }
    }

    private fun initObservers() {
        // Each binder re-renders only when its part of the state changes
        val renderer = diff<State> {
            // The shimmer placeholder is visible exactly while the state reports loading.
            diff(State::loading) { loading ->
                binding.shimmer.isVisible = loading
            }
            diff(State::position) { position ->
                Timber.tag("DiscoverDebug").d("position changed $position")
                // A position of -1 means there is nothing to act on, so no coroutine is launched.
                if (position != -1) {
                    viewLifecycleOwner.lifecycleScope.launch(
                        block = DiscoverGroupsFragmentInitObserversRendererClosure1x4x1(this@DiscoverGroupsFragment, position)
                    )
                }
            }
            diff(State::discoverGroupList) { discoverGroupList ->
                Timber.tag("DiscoverDebug").d("Discover Group List changed ${discoverGroupList.size}")
                // Each new list value starts a coroutine in the view's lifecycle scope, with the
                // list and this fragment passed in.
                viewLifecycleOwner.lifecycleScope.launch(
                    block = DiscoverGroupsFragmentInitObserversRendererClosure1x6x1(discoverGroupList, this@DiscoverGroupsFragment)
                )
            }
        }
        // Bound to the view lifecycle, so state and side effects are only delivered while the view
        // exists.
        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = renderer::render,
            sideEffect = DiscoverGroupsFragmentInitObserversClosure2(this)
        )
    }

    private fun initRecyclerView() {
        binding.recentTitle.isVisible = false
        binding.rvDiscoverUserGroup.adapter = discoverGroupAdapter
    }

    internal fun sideEffect(sideEffect: SideEffect) {
        // The when covers each SideEffect case. RefreshRecentAdapter currently has an empty
        // branch.
        when (sideEffect) {

            is SideEffect.ServerError -> {
                handleServerError(sideEffect.error)
            }
            is SideEffect.RefreshRecentAdapter -> {

            }
            is SideEffect.RefreshMainAdapter -> {
                // Ends the pull-to-refresh animation started by the swipe listener.
                binding.srlDiscoverUserGroup.isRefreshing = false
            }
            is SideEffect.ServerMessage -> {
                serverMessage(sideEffect.message)
            }
            SideEffect.ShowGuestDialog -> {
                showGuestDialog()
            }
        }
    }

    private fun serverMessage(message: String) {
        // Plain server messages anchor their snackbar on the root view, while errors use the
        // RecyclerView.
        val view: View = binding.root
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        // The keyboard is hidden before the long snackbar is shown.
        view.hideKeyboard()
        snackbar.show()
    }

    private fun handleServerError(text: Text) {
        val view: View = binding.rvDiscoverUserGroup
        // The Text is resolved to a string through the view's context before the snackbar is
        // built.
        val snackbar = Snackbar.make(view, view.context.getString(text), Snackbar.LENGTH_LONG)
        view.hideKeyboard()
        snackbar.show()
    }

    private fun showGuestDialog() {
        // The guest login dialog is shown in the child fragment manager under a fixed tag.
        GuestLoginDialog().show(childFragmentManager, "GuestLoginDialog")
    }
}
