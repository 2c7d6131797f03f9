/*
 * Shows one group's details: its image, title, member count, a preview of its members, and
 * controls to leave, hand off or explode the group. onViewCreated first sets the title and member
 * adapter, then the click listeners. It then builds diff handlers for the group and membersList
 * fields of GroupDetailsContract.State. Those handlers are attached to the ViewModel together with
 * handleSideEffect. Confirmation dialogs pass their callbacks to the ViewModel, and errors arrive
 * as side effects shown as toasts.
 */
package app.dranevik.groups.ui.fragments.details

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import app.dranevik.core.ext.getString
import app.dranevik.coreui.diffing.diff
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.onBackPressed
import app.dranevik.coreui.extentions.toast
import app.dranevik.groups.R
import app.dranevik.groups.databinding.FragmentGroupDetailBinding
import app.dranevik.groups.ui.adapters.MembersAdapter
import app.dranevik.groups.ui.dialogs.DialogWithDescription

import by.kirich1409.viewbindingdelegate.viewBinding

import coil.load

import com.google.android.material.shape.CornerFamily

import dagger.hilt.android.AndroidEntryPoint

import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class GroupDetailFragment : Hilt_GroupDetailFragment(R.layout.fragment_group_detail) {

    private val binding by viewBinding(FragmentGroupDetailBinding::bind)
    private val viewModel by viewModels<GroupDetailsViewModel>()
    /**
     * Holds the dialog most recently shown; each show method overwrites it with the new instance.
     */
    private var dialogWithDescription: DialogWithDescription? = null
    private lateinit var groupMembersAdapter: MembersAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // init has to run before observe is attached below, since the membersList handler calls
        // submitList on the lateinit adapter created there.
        init()
        initSetOnClickListeners()
        // The built renderer's render function is passed to observe with viewLifecycleOwner, so
        // state and side effects are tied to the view's lifecycle rather than the fragment's.
        diff<GroupDetailsContract.State> {
            diff(GroupDetailsContract.State::group) { newGroup ->
                binding.run {
                    layoutAppbar.groupImage.apply {
                        // The current shape model is copied through toBuilder, so other shape
                        // settings stay and only the corners become rounded to the _8dp dimension.
                        shapeAppearanceModel =
                            shapeAppearanceModel
                                .toBuilder()
                                .setAllCorners(CornerFamily.ROUNDED, resources.getDimension(R.dimen._8dp))
                                .build()
                    }.load(newGroup?.groupImage)
                    // Owners keep the explode control and lose the leave row; any other role, or a
                    // null group, loses the explode control instead.
                    if (newGroup?.memberRole == "owner") {
                        leaveGroupLayout.parent.visibility = View.GONE
                    } else {
                        explodeGroupChat.parent.visibility = View.GONE
                    }
                    groupName.text = newGroup?.groupTitle
                    // A null group passes a null count into the format arguments.
                    memberCount.text = getString(R.string.members_count, newGroup?.membersCount)
                }
            }
            diff(GroupDetailsContract.State::membersList) { membersList ->
                if (membersList != null) {
                    // Only the first four members are shown in the preview list
                    when {
                        // For example, seven members submit only indices 0 to 3, while three
                        // members are submitted as they are.
                        membersList.size > 4 -> {
                            groupMembersAdapter.submitList(membersList.subList(0, 4))
                        }
                        else -> {
                            groupMembersAdapter.submitList(membersList)
                        }
                    }
                }
            }
        }.also { viewModel.observe(viewLifecycleOwner, state = it::render, sideEffect = ::handleSideEffect) }
    }

    private fun init() {
        binding.layoutAppbar.textTitle.text = getString(R.string.group_details)
        // Tapping a member sends its accountId to the ViewModel for navigation to that member's
        // profile.
        groupMembersAdapter = MembersAdapter(
            onMemberClicked = { viewModel.navigateToMemberProfile(it.accountId) }
        )
        binding.myUsers.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = groupMembersAdapter
        }
    }

    /**
     * The only branch handles Error, whose error value is resolved as a string resource before it
     * is toasted.
     */
    private fun handleSideEffect(sideEffect: GroupDetailsContract.SideEffect) {
        when (sideEffect) {
            is GroupDetailsContract.SideEffect.Error -> toast(requireContext().getString(sideEffect.error))
        }
    }

    private fun initSetOnClickListeners() {
        with(binding) {
            layoutAppbar.buttonBack.clickWithDebounce {
                onBackPressed()
            }
            explodeGroupChat.switchExplode.clickWithDebounce {
                showExplodeDialog()
            }
            leaveGroupLayout.btnLeaveGroup.clickWithDebounce {
                showLeaveDialog()
            }
            handOffLeaveGroupLayout.switchHandoffLeave.clickWithDebounce {
                showHandoffDialog()
            }
            viewAll.clickWithDebounce {
                viewModel.onClickMembers()
            }
        }
    }

    private fun showHandoffDialog() {
        // The lambda given to the dialog calls handOffGroup. The dialog is added to
        // childFragmentManager with an empty tag.
        DialogWithDescription(DialogWithDescription.ACTION_HANDOFF_LEAVE) { viewModel.handOffGroup() }
            .also { dialogWithDescription = it }
            .show(childFragmentManager, "")
    }

    private fun showLeaveDialog() {
        // The same pattern as the handoff dialog, but with ACTION_LEAVE and a lambda that calls
        // leaveGroup.
        DialogWithDescription(DialogWithDescription.ACTION_LEAVE) { viewModel.leaveGroup() }
            .also { dialogWithDescription = it }
            .show(childFragmentManager, "")
    }

    private fun showExplodeDialog() {
        // Unlike the other dialogs, this lambda makes no ViewModel call; it only shows a short
        // toast.
        DialogWithDescription(DialogWithDescription.ACTION_EXPLODE) {
            Toast.makeText(requireContext(), "ACTION_EXPLODE", Toast.LENGTH_SHORT).show()
        }
            .also { dialogWithDescription = it }
            .show(childFragmentManager, "")
    }
}
