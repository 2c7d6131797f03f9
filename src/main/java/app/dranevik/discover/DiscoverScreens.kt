/*
 * Builds the Cicerone navigation screens for the discover feature. Each function wraps the
 * construction of one fragment in a FragmentScreen, so the fragment is created only when a router
 * navigates to that screen. Most screens pass a typed DiscoverArgs variant to the fragment's
 * newInstance factory. The recent, dummy and group screens take no arguments. DiscoverPeople
 * writes its flag straight into the bundle.
 */
package app.dranevik.discover

import androidx.core.os.bundleOf
import app.dranevik.discover.ui.fragments.dummy.DummyViewFragment
import app.dranevik.discover.ui.fragments.grid.GridPostFragment
import app.dranevik.discover.ui.fragments.groups.discover.DiscoverGroupsFragment
import app.dranevik.discover.ui.fragments.hashtag.DiscoverHashTagFragment
import app.dranevik.discover.ui.fragments.people.discover_people.DiscoverPeopleFragment
import app.dranevik.discover.ui.fragments.list.DiscoverPostFragment
import app.dranevik.discover.ui.fragments.main.DiscoverFragment
import app.dranevik.discover.ui.fragments.groups.hashtag.GroupHashTagListFragment
import app.dranevik.discover.ui.fragments.groups.list.GroupSeeAllListFragment
import app.dranevik.discover.ui.fragments.groups.search.GroupSearchListFragment
import app.dranevik.discover.ui.fragments.groups.recent.SearchGroupsRecentListFragment
import app.dranevik.discover.ui.fragments.groups.search_groups.SearchGroupsAllListFragment
import app.dranevik.discover.ui.fragments.people.hashtag.PeopleHashTagListFragment
import app.dranevik.discover.ui.fragments.people.people_list.PeopleSeeAllListFragment
import app.dranevik.discover.ui.fragments.people.recent_people.SearchPeoplesRecentListFragment
import app.dranevik.discover.ui.fragments.people.search_people.SearchPeoplesAllListFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

object DiscoverScreens {

    /**
     * showBack defaults to false and goes to newInstance together with args.
     */
    fun DiscoverScreen(args: DiscoverArgs.DiscoverMain, showBack: Boolean = false) =
        FragmentScreen {
            // The lambda runs each time the screen is opened, so every navigation gets a new
            // fragment built from the args captured here.
            DiscoverFragment.newInstance(args,showBack)
        }

    /**
     * HashTagArg is shared by the hashtag, grid, post, people and group screens below, so one args
     * value can open any of these views.
     */
    fun DiscoverHashTagScreen(args: DiscoverArgs.HashTagArg) = FragmentScreen {
        DiscoverHashTagFragment.newInstance(args)
    }

    fun DiscoverGridView(args: DiscoverArgs.HashTagArg) = FragmentScreen {
        GridPostFragment.newInstance(args)
    }

    fun DiscoverPostView(args: DiscoverArgs.HashTagArg) = FragmentScreen {
        DiscoverPostFragment.newInstance(args)
    }

    fun PeopleHashTagScreen(args: DiscoverArgs.HashTagArg) = FragmentScreen {
        PeopleHashTagListFragment.newInstance(args)
    }

    fun GroupHashTagScreen(args: DiscoverArgs.HashTagArg) = FragmentScreen {
        GroupHashTagListFragment.newInstance(args)
    }

    fun PeopleListScreen(args: DiscoverArgs.DiscoverPeopleGroupArg) = FragmentScreen {
        PeopleSeeAllListFragment.newInstance(args)
    }

    fun GroupListScreen(args: DiscoverArgs.DiscoverPeopleGroupArg) = FragmentScreen {
        GroupSeeAllListFragment.newInstance(args)
    }

    /**
     * Not the same as GroupsSearchListScreen below: this one takes no args and builds
     * GroupSearchListFragment.
     */
    fun GroupSearchListScreen() = FragmentScreen {
        GroupSearchListFragment()
    }

    fun DiscoverDummy() = FragmentScreen {
        DummyViewFragment()
    }

    fun DiscoverPeople(showBack: Boolean = false) = FragmentScreen {
        DiscoverPeopleFragment().apply {
            // This fragment has no newInstance here, so the flag is set directly under
            // "SHOW_BACK". Renaming this key means the fragment must read the new name.
            arguments = bundleOf("SHOW_BACK" to showBack)
        }
    }

    fun DiscoverGroup() = FragmentScreen {
        DiscoverGroupsFragment()
    }

    fun GroupsSearchListScreen(args: DiscoverArgs.DiscoverPeopleGroupArg) = FragmentScreen {
        SearchGroupsAllListFragment.newInstance(args)
    }

    fun GroupSearchRecentListScreen() = FragmentScreen {
        SearchGroupsRecentListFragment()
    }

    /**
     * Takes args and shows every people search result. PeopleSearchRecentListScreen below takes
     * none.
     */
    fun PeoplesSearchListScreen(args: DiscoverArgs.DiscoverPeopleGroupArg) = FragmentScreen {
        SearchPeoplesAllListFragment.newInstance(args)
    }

    fun PeopleSearchRecentListScreen() = FragmentScreen {
        SearchPeoplesRecentListFragment()
    }

}
