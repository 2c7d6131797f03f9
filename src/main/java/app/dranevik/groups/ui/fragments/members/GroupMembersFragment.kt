/*
 * Lists a group's members with debounced search and load-more on scroll, and for owners and admins
 * in view mode adds a collapsible block of pending join requests above them. The arguments set the
 * mode (action), the caller's role and the title. onViewCreated builds both adapters before it
 * registers the state observer, chooses which load starts first, and then maps each state field to
 * the views it drives. A row tap opens a manage dialog or the member's profile. Each change made
 * from that dialog first passes a confirmation dialog, then reaches the view model with the
 * current search text.
 */
package app.dranevik.groups.ui.fragments.members

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.dranevik.core.Text
import app.dranevik.core.ext.afterTextChangedDebounce
import app.dranevik.core.ext.getString
import app.dranevik.coreui.extentions.showShortToast
import app.dranevik.coreui.extentions.toast
import app.dranevik.feature.groups.model.GroupMemberModel
import app.dranevik.groups.R
import app.dranevik.groups.databinding.FragmentGroupMembersBinding
import app.dranevik.groups.ui.adapters.MembersAdapter
import app.dranevik.groups.ui.adapters.PendingRequestAdapter
import app.dranevik.groups.ui.dialogs.ChooseActionDialog
import app.dranevik.groups.ui.dialogs.GroupMemberActionDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * A group's members, searchable, with the pending join requests on top for owners and admins. In
 * ACTION_VIEW an admin manages a member from its row; in ACTION_HANDOFF the chosen member goes back
 * to the edit screen as the new owner.
 */
@AndroidEntryPoint
class GroupMembersFragment : Hilt_GroupMembersFragment(R.layout.fragment_group_members) {

    private val binding by viewBinding(FragmentGroupMembersBinding::bind)
    private val viewModel by viewModels<GroupMembersViewModel>()

    /**
     * Read from the arguments on every access. A missing value, or one that is not a
     * GroupMembersActions, falls back to ACTION_VIEW.
     */
    private val action: GroupMembersActions
        get() = arguments?.getSerializable("action") as? GroupMembersActions ?: GroupMembersActions.ACTION_VIEW
    /**
     * True only for the exact strings "owner" or "admin". A missing role or any other value, such
     * as "member", gives false and hides every admin path.
     */
    private val isAdmin: Boolean
        get() = arguments?.getString("role") == "owner" || arguments?.getString("role") == "admin"

    /**
     * Set in setupMembers, which runs before the observer is registered, so renders always find
     * the adapter.
     */
    private var membersAdapter: MembersAdapter? = null
    private var pendingRequestAdapter: PendingRequestAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appbar.title = arguments?.getString("groupName").orEmpty()
        binding.appbar.setNavigationOnClickListener { viewModel.backClick() }
        setupMembers()
        setupPendingRequests()
        // A search starts only after 1000 ms with no typing, and then reloads the members filtered
        // by the typed text.
        binding.searchBar.editText.afterTextChangedDebounce(1000) { viewModel.loadGroupMembers(it) }
        binding.scroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { scroll, _, scrollY, _, _ ->
            val content = scroll.getChildAt(0)
            // Fires once the view is scrolled to the end. With content 2400 px tall in a 1600 px
            // viewport, loadMore is called at scrollY >= 800, and again on every further scroll
            // event at the bottom.
            if (content != null && scrollY >= content.measuredHeight - scroll.measuredHeight) viewModel.loadMore()
        })

        // Owners and admins see the pending requests first; the members load once those are in.
        if (isAdmin && action == GroupMembersActions.ACTION_VIEW) {
            viewModel.loadRequestsReceived(isLoadMembers = true)
        } else {
            // Non-admins, and admins in handoff mode, start straight away with the unfiltered
            // member list.
            viewModel.loadGroupMembers("")
        }

        // Each diff pairs one state field (get) with the view updates for it (set).
        val renderer = GroupMembersFragmentOnViewCreatedInlinedDiffClosure().apply {
            diff(get = { it.totalMembers }, set = { total ->
                binding.membersCount.text = total?.toString().orEmpty()
            })
            // An empty list shows the no-records text. This also happens when a search matches
            // nothing.
            diff(get = { it.membersList }, set = { members ->
                membersAdapter?.submitList(members)
                binding.tvNoRecords.isVisible = members.isEmpty()
            })
            diff(get = { it.pendingList }, set = { pendingRequestAdapter?.submitList(it) })
            // A null or zero count hides the whole pending block. The label then reads "(0)"; a
            // count of 3 reads "(3)".
            diff(get = { it.pendingCount }, set = { count ->
                binding.llPendingRequest.isVisible = (count ?: 0) > 0
                binding.pendingRequestsCount.text = "(${count ?: 0})"
            })
            diff(get = { it.isLoading }, set = { binding.progressCircular.isVisible = it })
        }
        // Bound to the view lifecycle, so no callbacks reach a destroyed view. State goes through
        // the renderer, and side effects go through a closure that is given this fragment.
        viewModel.observe(
            viewLifecycleOwner,
            state = GroupMembersFragmentOnViewCreatedClosure(renderer),
            sideEffect = GroupMembersFragmentOnViewCreatedClosure2(this)
        )
    }

    /**
     * Turns one-shot events into toasts. A successful handoff needs no toast here.
     */
    internal fun handleSideEffect(sideEffect: GroupMembersContract.SideEffect) {
        when (sideEffect) {
            is GroupMembersContract.SideEffect.Error -> toast(requireContext().getString(sideEffect.error))
            is GroupMembersContract.SideEffect.ApproveSuccessMessage ->
                showShortToast(Text.PlainText(getString(R.string.approved_success_message, sideEffect.name)))
            GroupMembersContract.SideEffect.HandoffSuccess -> Unit
        }
    }

    private fun setupMembers() {
        // An owner or admin in view mode who taps a non-owner row gets the manage dialog. Owner
        // rows, non-admin viewers and handoff mode all open the tapped member's profile by
        // accountId.
        membersAdapter = MembersAdapter(action) { member ->
            if (isAdmin && action == GroupMembersActions.ACTION_VIEW && member.memberRole != "owner") {
                showMemberActions(member)
            } else {
                viewModel.navigateToMemberProfile(member.accountId)
            }
        }.apply {
            // Handoff returns the picked member's memberId, not the accountId.
            setHandoffListener { member -> viewModel.goBackWithSelectedAdmin(member.memberId) }
        }
        binding.members.layoutManager = LinearLayoutManager(requireContext())
        binding.members.adapter = membersAdapter
    }

    private fun setupPendingRequests() {
        // Stays hidden until the pending-count setter sees a count above zero.
        binding.llPendingRequest.isVisible = false
        pendingRequestAdapter = PendingRequestAdapter(
            { member -> viewModel.approveRequest(member) },
            { memberId -> viewModel.declineRequest(memberId) }
        )
        binding.pendingRequestsList.layoutManager = LinearLayoutManager(requireContext())
        binding.pendingRequestsList.adapter = pendingRequestAdapter
        binding.pendingRequestsViewAll.setOnClickListener { viewModel.openViewAllPendingRequest() }
        binding.llPendingHeader.setOnClickListener {
            val expandable = binding.pendingRequestExpandable
            if (expandable.isExpanded) expandable.collapse() else expandable.expand()
            // Reads isExpanded after the toggle, so an expanded list shows the arrow turned by 180
            // degrees.
            binding.pendingRequestsArrow.rotation = if (expandable.isExpanded) 180f else 0f
        }
    }

    private fun showMemberActions(member: GroupMemberModel) {
        // This one flag drives both the confirmation text and the call: an admin row offers
        // removing the admin role, any other row offers granting it.
        val isMemberAdmin = member.memberRole == "admin"
        GroupMemberActionDialog(
            viewProfileClickListener = { viewModel.navigateToMemberProfile(member.accountId) },
            makeAdminClickListener = {
                confirm(
                    if (isMemberAdmin) ChooseActionDialog.ACTION_REMOVE_GROUP_ADMIN else ChooseActionDialog.ACTION_MAKE_GROUP_ADMIN,
                    member
                ) {
                    // The member id is sent together with whatever text is in the search field at
                    // confirm time.
                    if (isMemberAdmin) viewModel.removeGroupAdmin(member.memberId, searchText())
                    else viewModel.makeGroupAdmin(member.memberId, searchText())
                }
            },
            removeFromGroupClickListener = {
                confirm(ChooseActionDialog.ACTION_REMOVE_GROUP_MEMBER, member) {
                    viewModel.removeGroupMember(member.memberId, searchText())
                }
            }
        ).show(childFragmentManager, "GroupMemberActionDialog")
    }

    /**
     * block is called only from onConfirmed, so leaving the confirmation dialog any other way
     * changes nothing.
     */
    private fun confirm(actionId: Int, member: GroupMemberModel, block: () -> Unit) {
        ChooseActionDialog.newInstance(actionId, member.userName).apply {
            setListener(object : ChooseActionDialog.ActionDialogListener {
                override fun onConfirmed() = block()
            })
        }.show(childFragmentManager, "ChooseActionDialog")
    }

    /**
     * Gives an empty string when the field has no text, never null.
     */
    private fun searchText() = binding.searchBar.editText.text?.toString().orEmpty()
}
