/*
 * Shows a group's members in a paged list and lets the user choose one to hand the room off to.
 * State from the view model is rendered by `apiName`: the member-list call controls the shimmer
 * and the list contents, and the handoff call controls the loader dialog. Scrolling near the end
 * asks the view model for more members. Tapping a member opens a confirmation dialog, and only its
 * positive button starts the handoff. Side effects arrive separately and are shown as toasts.
 */
package app.dranevik.chats.ui.fragments.groups_settings.handoff

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.dranevik.chats.R
import app.dranevik.chats.databinding.FragmentGroupHandoffBinding
import app.dranevik.core.ext.getString
import app.dranevik.coreui.dialogs.CustomLoader
import app.dranevik.coreui.dialogs.DialogConfirmation
import app.dranevik.coreui.extentions.onBackPressed
import app.dranevik.coreui.extentions.toast
import app.dranevik.coreui.recyclerview.RecyclerViewLoadMoreScroll
import app.dranevik.feature.chat.model.Participants
import app.dranevik.feature.chat.model.Room
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class GroupHandoffFragment() : Hilt_GroupHandoffFragment(R.layout.fragment_group_handoff) {

    private val binding by viewBinding(FragmentGroupHandoffBinding::bind)
    private val viewModel: GroupHandoffContract.ViewModel by viewModels<GroupHandoffViewModel>()
    private lateinit var adapter: HandOffUserAdapter
    private var loader: Dialog? = null
    private var recyclerViewLoadMoreScroll: RecyclerViewLoadMoreScroll? = null

    /**
     * States with any `apiName` other than these two leave the screen unchanged.
     */
    private val rendererDelegate: (GroupHandoffContract.State) -> Unit = {
        if (it.apiName == "listparticipants") {
            if (it.isLoading) {
                // The shimmer appears only while the list is empty, so loading later pages keeps
                // the rows already shown visible.
                if (adapter.itemCount <= 0) {
                    binding.layoutShimmer.root.visibility = View.VISIBLE
                    binding.layoutShimmer.shimmer.startShimmer()
                }
            } else {
                binding.layoutShimmer.shimmer.stopShimmer()
                binding.layoutShimmer.root.visibility = View.GONE
            }
            // New members are submitted only when the state marks content as updated, so
            // loading-only changes don't resubmit the list.
            if (it.isContentUpdated) {
                adapter.submitList(it.groupMembers)
                recyclerViewLoadMoreScroll?.setLoaded()
            }
        } else if (it.apiName == "handoffroom") {
            if (it.isLoading) {
                loader?.show()
            } else {
                loader?.hide()
            }
        }
    }

    /**
     * Keeps the room in the fragment arguments under `ROOM`, so it is restored when the framework
     * recreates the fragment through the no-argument constructor.
     */
    constructor(room: Room) : this() {
        arguments = bundleOf(ROOM to room)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created before observing, so a handoff loading state can already show it; it is nullable
        // and used with `?.`.
        this.loader = CustomLoader.customLoader(requireContext())
        // Must run before `observe`, because the renderer reads the `lateinit` adapter and reading
        // it uninitialised throws.
        initIU()
        @Suppress("UNCHECKED_CAST")
        (viewModel as ContainerHost<GroupHandoffContract.State, GroupHandoffContract.SideEffect>).observe(
            viewLifecycleOwner,
            state = rendererDelegate,
            sideEffect = ::handleSideEffect
        )
        recyclerViewLoadMoreScroll?.setLoaded()
        // The first page is requested only after observation begins, so the loading state for it
        // reaches the renderer.
        viewModel.getGroupMembers()
    }

    private fun initIU() {
        binding.appbar.setNavigationOnClickListener { onBackPressed() }

        val layoutManager = LinearLayoutManager(requireContext())
        recyclerViewLoadMoreScroll = RecyclerViewLoadMoreScroll(layoutManager)
        recyclerViewLoadMoreScroll?.setOnLoadMoreListener(object :
            RecyclerViewLoadMoreScroll.OnLoadMoreListener {
            override fun onLoadMore() {
                viewModel.loadMore()
            }
        })
        // The adapter receives the confirmation function as its row callback, so picking a member
        // never starts a handoff directly.
        adapter =
            HandOffUserAdapter(viewModel.accountSource, ::showHandoffConfirmationMessage)

        binding.members.addOnScrollListener(recyclerViewLoadMoreScroll!!)
        binding.members.layoutManager = layoutManager
        binding.members.adapter = adapter
    }

    private fun handleSideEffect(sideEffect: GroupHandoffContract.SideEffect) {
        when (sideEffect) {
            is GroupHandoffContract.SideEffect.ToastEffect -> {
                toast(requireContext().getString(sideEffect.text))
            }
        }
    }

    private fun showHandoffConfirmationMessage(participants: Participants) {
        val dialogConfirmation = DialogConfirmation(
            getString(R.string.handoff_group_confirmation_title),
            getString(R.string.handoff_group_confirmation_message),
            getString(R.string.leave),
            getString(R.string.cancel),
            object : DialogConfirmation.OnDialogConfirmationListener {
                override fun onPositiveClicked() {
                    viewModel.handOffRoom(participants)
                }

                override fun onNegativeClicked() {

                }
            }
        )
        // Shown through the activity's fragment manager under the tag "show".
        dialogConfirmation.show(requireActivity().supportFragmentManager, "show")
    }


}
