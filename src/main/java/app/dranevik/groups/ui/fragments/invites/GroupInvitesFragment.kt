/*
 * Shows the group invites the user has received and lets them open, accept or decline each one
 * through an Orbit view model. Each state the view model emits goes through rendererDelegate into
 * the invites adapter, and error side effects become toasts. Invites reload on every resume, and
 * joining a group that needs a code first asks for it in a text dialog.
 */
package app.dranevik.groups.ui.fragments.invites

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.dranevik.core.ext.getString
import app.dranevik.coreui.extentions.toast
import app.dranevik.feature.groups.model.GroupModel
import app.dranevik.groups.R
import app.dranevik.groups.databinding.FragmentInvitesBinding
import app.dranevik.groups.ui.adapters.GroupInvitesAdapter
import app.dranevik.groups.ui.adapters.MyJoinedGroupsAdapter
import app.dranevik.groups.ui.dialogs.DialogWithEditText
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class GroupInvitesFragment : Hilt_GroupInvitesFragment(R.layout.fragment_invites) {

    private val binding: FragmentInvitesBinding by viewBinding(FragmentInvitesBinding::bind)

    private val viewModel: GroupInvitesViewModel by viewModels()

    private val recommendedGroupsAdapter: MyJoinedGroupsAdapter =
        MyJoinedGroupsAdapter({ _, _, _ ->
        }, { _, _ ->
        })

    private var groupInvitesAdapter: GroupInvitesAdapter? = null
    private var dialogWithEditText: DialogWithEditText? = null

    /**
     * Runs for every emitted state. The no-records label changes only once loading ends, so it
     * keeps its previous visibility while a load is in progress.
     */
    private val rendererDelegate: (GroupInvitesContract.State) -> Unit = { newState ->
        groupInvitesAdapter?.submitList(newState.groupsList)
        if (newState.loading.not()) {
            binding.tvNoRecords.isVisible = newState.groupsList.isEmpty()
        }
    }

    /**
     * Reloading here rather than once at creation refreshes the list each time the fragment
     * returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadInvitesReceived()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initRecommendedGroups()
        initGroupInvites()
        // Both adapters exist before observing starts, so the first rendered state has a list to
        // fill. Tying observation to viewLifecycleOwner stops rendering once the view is
        // destroyed.
        viewModel.observe(viewLifecycleOwner, state = rendererDelegate, sideEffect = ::handleSideEffect)
    }

    private fun initGroupInvites() {
        groupInvitesAdapter = GroupInvitesAdapter(
            groupClick = {
                viewModel.onGroupClicked(it.groupId, it.memberRole)
            },
            joinListener = {
                if (it.isGroupCode == true) {
                    showJoinPrivateDialog(it)
                } else {
                    // Also reached when isGroupCode is null, so such an invite is accepted without
                    // a code.
                    viewModel.acceptInvite(it, null)
                }
            },
            deleteListener = {
                viewModel.declineInvite(it)
            }
        )
        binding.joinRequestList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = groupInvitesAdapter
        }
    }

    private fun initRecommendedGroups() {
        binding.myGroups.adapter = recommendedGroupsAdapter
    }

    private fun showJoinPrivateDialog(groupModel: GroupModel) {
        dialogWithEditText = DialogWithEditText(
            DialogWithEditText.ACTION_JOIN_PRIVATE,
            { _, result ->
                viewModel.acceptInvite(groupModel, result)
                // The dialog is kept in a field so this callback can dismiss it after passing the
                // entered text on as the code.
                dialogWithEditText?.dismiss()
            }
        ).apply {
            show(childFragmentManager, "")
        }
    }

    private fun handleSideEffect(sideEffect: GroupInvitesContract.SideEffect) {
        // The error carries a string resource id, which is resolved through the context before the
        // toast is shown.
        when (sideEffect) {
            is GroupInvitesContract.SideEffect.GroupInviteError -> toast(
                requireContext().getString(
                    sideEffect.error
                )
            )
        }
    }
}
