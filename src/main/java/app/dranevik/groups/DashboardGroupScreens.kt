/*
 * Builds Cicerone FragmentScreen factories for the group screens, one per fragment. Each lambda
 * creates a new fragment. The variants that take a Bundle assign the caller's Bundle itself as
 * that fragment's arguments, so any keys the caller puts in reach the fragment as given.
 */
package app.dranevik.groups

import android.os.Bundle
import androidx.core.os.bundleOf
import app.dranevik.groups.ui.fragments.create.CreateGroupFragment
import app.dranevik.groups.ui.fragments.details.GroupDetailFragment
import app.dranevik.groups.ui.fragments.edit.EditGroupFragment
import app.dranevik.groups.ui.fragments.group.GroupFragment
import app.dranevik.groups.ui.fragments.info.GroupInfoFragment
import app.dranevik.groups.ui.fragments.invite_members.InviteMembersFragment
import app.dranevik.groups.ui.fragments.invites.GroupInvitesFragment
import app.dranevik.groups.ui.fragments.main_groups_page.MainGroupsFragment
import app.dranevik.groups.ui.fragments.members.GroupMembersFragment
import app.dranevik.groups.ui.fragments.my_groups.MyGroupsFragment
import app.dranevik.groups.ui.fragments.pending_request.GroupPendingRequestFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

object DashboardGroupScreens {

    /**
     * The lambda runs whenever the navigator needs the fragment, so each run builds a new fragment
     * with the same Bundle.
     */
    fun GroupScreen(bundle: Bundle) = FragmentScreen {
        GroupFragment().apply {
            arguments = bundle
        }
    }

    /**
     * Unlike the Bundle-taking screens, this one builds its own arguments: a single "SHOW_BACK"
     * Boolean, true unless the caller passes false.
     */
    fun MainGroupsScreen(showBack: Boolean = true) = FragmentScreen {
        MainGroupsFragment().apply {
            arguments = bundleOf("SHOW_BACK" to showBack)
        }
    }

    /**
     * Screens without parameters give their fragments no arguments.
     */
    fun MyGroupsScreen() = FragmentScreen {
        MyGroupsFragment()
    }

    fun GroupDetailsScreen(bundle: Bundle) = FragmentScreen {
        GroupDetailFragment().apply {
            arguments = bundle
        }
    }

    fun GroupInfoScreen(bundle: Bundle) = FragmentScreen {
        GroupInfoFragment().apply {
            arguments = bundle
        }
    }

    fun GroupInvitesScreen() = FragmentScreen {
        GroupInvitesFragment()
    }

    fun CreateGroupScreen() = FragmentScreen {
        CreateGroupFragment()
    }

    /**
     * clearContainer = false is set only here; every other screen in this object keeps
     * FragmentScreen's default.
     */
    fun EditGroupScreen(bundle: Bundle) = FragmentScreen(clearContainer = false) {
        EditGroupFragment().apply {
            arguments = bundle
        }
    }

    fun GroupMembersPendingScreen(bundle: Bundle) = FragmentScreen{
        GroupPendingRequestFragment().apply {
            arguments = bundle
        }
    }

    fun GroupMembersScreen(bundle: Bundle) = FragmentScreen{
        GroupMembersFragment().apply {
            arguments = bundle
        }
    }

    fun InviteMembersScreen(bundle: Bundle) = FragmentScreen{
        InviteMembersFragment().apply {
            arguments = bundle
        }
    }

}
