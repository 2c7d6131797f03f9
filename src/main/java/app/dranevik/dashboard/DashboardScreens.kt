/*
 * Builds Cicerone FragmentScreen destinations for the dashboard feature, one factory function per
 * screen. Each function captures its arguments in a lambda that constructs the fragment only when
 * a navigator runs the screen's creator. Every call therefore yields a fresh screen description
 * rather than a fragment instance. The routers below hand these screens to Router.navigateTo.
 */
package app.dranevik.dashboard

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.dranevik.dashboard.ui.fragments.account.settings.AccountSettingsFragment
import app.dranevik.dashboard.ui.fragments.badgedetailpost.BadgeDetailPostFragment
import app.dranevik.dashboard.ui.fragments.blocked.BlockedAccountsFragment
import app.dranevik.dashboard.ui.fragments.dashboard.DashboardFragment
import app.dranevik.dashboard.ui.fragments.detail.TrophyDetailFragment
import app.dranevik.dashboard.ui.fragments.interests.InterestsFragment
import app.dranevik.dashboard.ui.fragments.leaderboard.LeaderboardsFragment
import app.dranevik.dashboard.ui.fragments.leaderboard_list.LeaderboardListFragment
import app.dranevik.dashboard.ui.fragments.membership.MembershipFragment
import app.dranevik.dashboard.ui.fragments.membershiplist.MembershipListFragment
import app.dranevik.dashboard.ui.fragments.spotdetail.SpotlightDetailFragment
import app.dranevik.dashboard.ui.fragments.trophy.TrophyCaseFragment
import app.dranevik.feature.gamification.model.Badge
import app.dranevik.feature.gamification.model.LeaderBoard
import app.dranevik.feature.gamification.model.SpotLightOftheDay
import com.github.terrakok.cicerone.androidx.FragmentScreen

object DashboardScreens {

    fun MainDashboardScreen() = FragmentScreen {
        DashboardFragment()
    }

    /**
     * A null accountId and the showBack default are passed to newInstance unchanged, and the
     * fragment decides what null means.
     */
    fun TrophyCaseScreen(accountId: Long? = null, showBack: Boolean = true) = FragmentScreen {
        TrophyCaseFragment.newInstance(accountId, showBack)
    }

    fun TrophyCaseDetailScreen(badge: Badge) = FragmentScreen {
        TrophyDetailFragment(badge)
    }
    fun BadgeDetailPostScreen(postId: String) = FragmentScreen {
        BadgeDetailPostFragment(postId)
    }

    /**
     * Unlike most screens here, this one sends the back-button flag in the arguments bundle under
     * the string key SHOW_BACK, so the fragment must read that exact key.
     */
    fun InterestsScreen(showBack: Boolean = true) = FragmentScreen {
        InterestsFragment().apply {
            arguments = bundleOf(
                "SHOW_BACK" to showBack
            )
        }
    }

    /**
     * All three parameters are optional, and any nulls go to the fragment constructor as given.
     */
    fun LeaderboardsScreen(groupId: Long? = null, leaderboardId: Int? = null, showBack: Boolean = true) = FragmentScreen {
        LeaderboardsFragment(groupId, leaderboardId, showBack)
    }

    fun LeaderboardListScreen(leaderBoard: LeaderBoard, showBack: Boolean = true) = FragmentScreen {
        LeaderboardListFragment(leaderBoard, showBack)
    }

    /**
     * This overload takes only an id string, for callers that do not hold a LeaderBoard object.
     */
    fun LeaderboardListScreen(leaderboardId: String, showBack: Boolean = true) = FragmentScreen {
        LeaderboardListFragment(leaderboardId, showBack)
    }

    fun AccountSettingsScreen() = FragmentScreen {
        AccountSettingsFragment()
    }
    fun MembershipScreen(id: Int) = FragmentScreen {
        MembershipFragment(id)
    }
    /**
     * This uses the same SHOW_BACK bundle key as InterestsScreen, and it sets the bundle before
     * the fragment is returned, just as apply does there.
     */
    fun MembershipListScreen(showBack: Boolean = true) = FragmentScreen {
        MembershipListFragment().also {
            it.arguments = bundleOf("SHOW_BACK" to showBack)
        }
    }

    fun BlockedAccountsScreen() = FragmentScreen {
        BlockedAccountsFragment()
    }

    fun SpotlightDetailScreen(spotlight: SpotLightOftheDay) = FragmentScreen {
        SpotlightDetailFragment(spotlight)
    }

}
