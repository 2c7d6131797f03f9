/*
 * Shows a paged list of a group room's members and lets the user act on any member who is not the
 * owner. Two Orbit view models drive the screen. The list model supplies rows, loading state and
 * toasts. The action model runs profile, admin and removal requests for the participant saved when
 * a row is tapped. When the action model reports a finished update, its renderer passes that
 * update to the list model. Scrolling near the end asks the list model for more rows.
 */
package app.dranevik.chats.ui.fragments.group_members

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.dranevik.chats.R
import app.dranevik.chats.databinding.FragmentGroupMemberListBinding
import app.dranevik.chats.ui.adapters.GroupMembersAdapter
import app.dranevik.chats.ui.dialogs.DialogGroupMemberAction
import app.dranevik.chats.ui.fragments.group_members.actions.GroupMemberActionContract
import app.dranevik.chats.ui.fragments.group_members.actions.GroupMemberActionViewModel
import app.dranevik.core.ext.getString
import app.dranevik.coreui.dialogs.CustomLoader
import app.dranevik.coreui.extentions.onBackPressed
import app.dranevik.coreui.extentions.toast
import app.dranevik.coreui.recyclerview.RecyclerViewLoadMoreScroll
import app.dranevik.feature.chat.model.Participants
import app.dranevik.feature.chat.model.Room
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class GroupMembersFragment() :
  Hilt_GroupMembersFragment(R.layout.fragment_group_member_list) {
  private val binding by viewBinding(FragmentGroupMemberListBinding::bind)
  internal val viewModel: GroupMembersContract.ViewModel by viewModels<GroupMembersViewModel>()

  private var loader: Dialog? = null
  private lateinit var groupMembersAdapter: GroupMembersAdapter
  private var recyclerViewLoadMoreScroll: RecyclerViewLoadMoreScroll? = null

  private val groupMemberActionViewModel: GroupMemberActionContract.ViewModel
      by viewModels<GroupMemberActionViewModel>()

  /**
   * Puts the room in the arguments under "room.id", while the empty constructor stays available
   * for the framework to recreate the fragment.
   */
  constructor(room: Room) : this() {
    arguments = bundleOf("room.id" to room)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    loader = CustomLoader.customLoader(requireContext())
    // The UI must be built before observing, because the renderers use the lateinit adapter and
    // the loader, and reading the adapter before it is set would throw.
    initIU()
    viewModel.observe(viewLifecycleOwner, state = rendererDelegate, sideEffect = ::handleSideEffect)
    groupMemberActionViewModel.observe(
      lifecycleOwner = viewLifecycleOwner,
      state = memberActionRendererDelegate,
      sideEffect = ::memberActionHandleSideEffect
    )
    recyclerViewLoadMoreScroll?.setLoaded()
    viewModel.getGroupMembers()
  }

  /**
   * Removal takes the saved participant, while admin changes take only the saved row position. If
   * nothing was saved, the value is null and the update is ignored.
   */
  private val memberActionRendererDelegate: (GroupMemberActionContract.State) -> Unit = {
    if (it.isLoading) loader?.show() else loader?.hide()

    when (it.uiUpdate) {
      GroupMemberActionContract.UIUpdate.REMOVE_MEMBER -> groupMemberActionViewModel.selectedParticipant?.let {
          viewModel.removeMember(
            participants = it
          )
        }

      GroupMemberActionContract.UIUpdate.MAKE_ADMIN -> groupMemberActionViewModel.selectedParticipantPosition?.let {
          viewModel.makeAdmin(it)
        }

      GroupMemberActionContract.UIUpdate.REMOVE_ADMIN -> groupMemberActionViewModel.selectedParticipantPosition?.let {
          viewModel.removeAdmin(it)
        }

      else -> Unit
    }
  }

  // Handles the action chosen in DialogGroupMemberAction.
  internal fun memberActions(action: Int, room: Room, participant: Participants){
    // Each dialog code calls the action model with the room id and the member's accountId. Any
    // other code does nothing.
    when(action) {
      DialogGroupMemberAction.VIEW_PROFILE -> groupMemberActionViewModel.navigateToProfile(participant.accountId)
      DialogGroupMemberAction.MAKE_GROUP_ADMIN -> groupMemberActionViewModel.makeAdmin(room.id, participant.accountId)
      DialogGroupMemberAction.REMOVE_FROM_ADMIN -> groupMemberActionViewModel.removeAdmin(room.id, participant.accountId)
      DialogGroupMemberAction.REMOVE_FROM_GROUP -> groupMemberActionViewModel.removeMember(room.id, participant.accountId)
    }
  }

  /**
   * Only toast effects are handled, and the effect's text is resolved through the context before
   * it is shown.
   */
  internal fun memberActionHandleSideEffect(sideEffect: GroupMemberActionContract.SideEffect) {
    when (sideEffect) {
      is GroupMemberActionContract.SideEffect.ToastEffect -> toast(
        requireContext().getString(
          sideEffect.text
        )
      )
    }
  }

  private fun initIU(){
    binding.imgBack.setOnClickListener{ onBackPressed() }
    val layoutManager = LinearLayoutManager(requireContext())
    recyclerViewLoadMoreScroll = RecyclerViewLoadMoreScroll(layoutManager).apply {
      setOnLoadMoreListener(object : RecyclerViewLoadMoreScroll.OnLoadMoreListener {
        override fun onLoadMore() {
          viewModel.loadMore()
        }
      })
    }
    binding.members.addOnScrollListener(recyclerViewLoadMoreScroll!!)
    binding.members.layoutManager = layoutManager
    // Tapping an owner row does nothing. For any other row, the position and participant are saved
    // before the dialog opens, so the later update can find the affected member.
    groupMembersAdapter = GroupMembersAdapter(viewModel.accountSource){
      position, isOwner, participant ->
      if (!isOwner) {
        groupMemberActionViewModel.saveSelectedParticipant(position, participant)
        DialogGroupMemberAction(
          { action: Int -> memberActions(action, viewModel.room, participant) },
          viewModel.room,
          participant
        ).show(childFragmentManager,"TAG")
      }
    }
    binding.members.adapter = groupMembersAdapter
  }

  private val rendererDelegate: (GroupMembersContract.State) -> Unit = {
    with(it) {
      // The shimmer appears only while the list is still empty, so loading another page keeps the
      // rows that are already shown. Any state that is not loading hides it.
      if (isLoading) {
        if (groupMembersAdapter.itemCount <= 0) {
          binding.layoutShimmer.root.visibility = View.VISIBLE
          binding.layoutShimmer.shimmer.startShimmer()
        }
      } else {
        binding.layoutShimmer.shimmer.stopShimmer()
        binding.layoutShimmer.root.visibility = View.GONE
      }

      // For example, a participantsCount of 12 becomes "12 " followed by the members text.
      binding.toolbarTitle.text = "${room.participantsCount} ${getString(R.string.members_text)}"

      // The list is resubmitted only on content updates. It then marks the scroll listener loaded,
      // so the next scroll to the end can request another page.
      if (it.isContentUpdated) {
        groupMembersAdapter.submitList(groupMembers)
        recyclerViewLoadMoreScroll?.setLoaded()
      }
    }
  }

  private fun handleSideEffect(sideEffect: GroupMembersContract.SideEffect) {
    // Only ToastEffect is handled, and any other side effect is ignored.
    when {
      sideEffect is GroupMembersContract.SideEffect.ToastEffect -> toast(
        requireContext().getString(
          sideEffect.text
        )
      )
    }
  }
}
