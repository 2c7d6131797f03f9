/*
 * Factory functions for Cicerone FragmentScreen destinations of the profile area; each screen's
 * lambda builds a new fragment every time the router opens it.
 */
package app.dranevik.profile

import androidx.core.os.bundleOf
import app.dranevik.profile.ui.fragments.followers.FollowersFragment
import app.dranevik.profile.ui.fragments.followings.FollowingsFragment
import app.dranevik.profile.ui.fragments.help.HelpFragment
import app.dranevik.profile.ui.fragments.list.PostListFragment
import app.dranevik.profile.ui.fragments.my_users.MyUsersFragment
import app.dranevik.profile.ui.fragments.pending.PendingRequestsFragment
import app.dranevik.profile.ui.fragments.profile.ProfileFragment
import app.dranevik.profile.ui.fragments.settings.ProfileSettingsFragment
import app.dranevik.profile.ui.fragments.tokens.TokensFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * Cicerone screens of the profile flow. Arguments go into the fragment's bundle under the keys its
 * view model reads from SavedStateHandle; a null accountId opens the signed-in account.
 */
object ProfileScreens {

    fun ProfileScreen(accountId: Long? = null, showBack: Boolean = true) = FragmentScreen {
        ProfileFragment().apply {
            // Unlike the followers and followings screens below, this one fills the bundle itself
            // instead of going through a newInstance helper.
            arguments = bundleOf("ACCOUNT_ID" to accountId, "SHOW_BACK" to showBack)
        }
    }

    /**
     * Argument keys for these two screens are set inside newInstance, not here.
     */
    fun FollowersScreen(accountId: Long, showBack: Boolean = true) = FragmentScreen {
        FollowersFragment.newInstance(accountId, showBack)
    }

    fun FollowingsScreen(accountId: Long, showBack: Boolean = true) = FragmentScreen {
        FollowingsFragment.newInstance(accountId, showBack)
    }

    /**
     * Every parameter goes into the bundle unchanged under its own key; the counts are stored as
     * Long values and userName may be null.
     */
    fun MyUsersScreen(
        userName: String?,
        followerCount: Long,
        followingCount: Long,
        accountId: Long,
        isSelf: Boolean,
    ) = FragmentScreen {
        MyUsersFragment().apply {
            arguments = bundleOf(
                "USERNAME" to userName,
                "FOLLOWER_COUNT" to followerCount,
                "FOLLOWING_COUNT" to followingCount,
                "ACCOUNT_ID" to accountId,
                "IS_SELF" to isSelf,
            )
        }
    }

    /**
     * accountId may be null here as well; position is handed on unchanged.
     */
    fun PostListScreen(accountId: Long?, position: Int) = FragmentScreen {
        PostListFragment.newInstance(accountId, position)
    }

    /**
     * The screens from here on take no arguments and open a fresh fragment each time.
     */
    fun PendingRequestsScreen() = FragmentScreen {
        PendingRequestsFragment()
    }

    fun SettingsScreen() = FragmentScreen {
        ProfileSettingsFragment()
    }

    fun TokensScreen() = FragmentScreen {
        TokensFragment()
    }

    fun HelpScreen() = FragmentScreen {
        HelpFragment()
    }
}
