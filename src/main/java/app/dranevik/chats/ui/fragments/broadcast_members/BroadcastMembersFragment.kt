/*
 * Shows a broadcast's members in a list built from view-model state. Tag ids given to the
 * secondary constructor are kept in the fragment arguments under TAGS. Each emitted state goes to
 * render, which toggles a loading shimmer, puts the member count in the title and turns members
 * into rows for the group-members adapter.
 */
package app.dranevik.chats.ui.fragments.broadcast_members

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.dranevik.chats.R
import app.dranevik.chats.databinding.FragmentGroupMemberListBinding
import app.dranevik.chats.ui.adapters.GroupMembersAdapter
import app.dranevik.feature.chat.model.Participants
import app.dranevik.feature.chat.model.Role
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint

const val TAGS = "TAGS"

@AndroidEntryPoint
class BroadcastMembersFragment() : Hilt_BroadcastMembersFragment(R.layout.fragment_group_member_list) {

    /**
     * Stores the ids as an ArrayList so they fit in a Bundle; the no-argument constructor stays
     * for the framework to recreate the fragment.
     */
    constructor(tags: List<Int>) : this() {
        arguments = bundleOf(
            TAGS to ArrayList(tags)
        )
    }

    private lateinit var groupMembersAdapter: GroupMembersAdapter
    internal val vm: BroadcastMembersViewModel by viewModels()
    private val binding: FragmentGroupMemberListBinding by viewBinding { view: Fragment ->
        FragmentGroupMemberListBinding.bind(view.requireView())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launchWhenCreated {
            // Collection runs only while the view is at least STARTED, which it reaches after the
            // adapter below is assigned, so render never finds it uninitialised.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                vm.state
                    .collect(::render)
            }
        }
        // Member clicks are not handled on this screen
        groupMembersAdapter =
            GroupMembersAdapter(vm.accountSource) { _: Int, _: Boolean, _: Participants -> }
        binding.members.adapter = groupMembersAdapter
    }

    internal fun render(state: BroadcastMembersState) {
        if (state.loading) {
            // The shimmer only replaces an empty list, so a reload keeps any rows already shown.
            if (groupMembersAdapter.itemCount <= 0) {
                binding.layoutShimmer.root.isVisible = true
                binding.layoutShimmer.shimmer.startShimmer()
            }
        } else {
            binding.layoutShimmer.shimmer.stopShimmer()
            binding.layoutShimmer.root.isVisible = false
        }

        // For example, three members give "3 " followed by the members_text string.
        binding.appbar.title =
            "${state.members.size} ${getString(R.string.members_text)}"
        val data = state.members.map {
            // Only id, handle and name come from the member; every row gets Role.MEMBER and fixed
            // placeholder values otherwise.
            Participants(
                it.accountId.toString(),
                null,
                it.handle,
                false,
                it.userName,
                Role.MEMBER,
                "",
                "",
                "0",
                false,
                ""
            )
        }
        groupMembersAdapter.submitList(data)
    }
}
