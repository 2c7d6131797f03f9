/*
 * Tells Dagger which concrete router class to supply wherever code asks for one of the discover
 * contracts' Router interfaces. Each abstract @Binds method maps one Impl class to one Router
 * type, so callers depend only on the interface and Dagger generates no factory code per binding.
 * Dagger constructs each Impl itself, so every Impl needs an injectable constructor, as
 * DiscoverGridPostRouterImpl has through @Inject.
 */
package app.dranevik.discover.di

import app.dranevik.discover.router.DiscoverGridPostRouterImpl
import app.dranevik.discover.router.DiscoverGroupsRouterImpl
import app.dranevik.discover.router.DiscoverGroupsSearchRecentRouterImpl
import app.dranevik.discover.router.DiscoverGroupsSearchRouterImpl
import app.dranevik.discover.router.DiscoverHashTagRouterImpl
import app.dranevik.discover.router.DiscoverPeopleRouterImpl
import app.dranevik.discover.router.DiscoverPeoplesSearchRecentRouterImpl
import app.dranevik.discover.router.DiscoverPeoplesSearchRouterImpl
import app.dranevik.discover.router.DiscoverPostRouterImpl
import app.dranevik.discover.router.DiscoverRouterImpl
import app.dranevik.discover.router.GroupHashTagListRouterImpl
import app.dranevik.discover.router.GroupSearchListRouterImpl
import app.dranevik.discover.router.GroupSeeAllListRouterImpl
import app.dranevik.discover.router.PeopleHashTagListRouterImpl
import app.dranevik.discover.router.PeopleSeeAllListRouterImpl
import app.dranevik.discover.ui.fragments.grid.GridPostContract
import app.dranevik.discover.ui.fragments.groups.discover.DiscoverGroupsContract
import app.dranevik.discover.ui.fragments.groups.hashtag.GroupHashTagListContract
import app.dranevik.discover.ui.fragments.groups.list.GroupSeeAllListContract
import app.dranevik.discover.ui.fragments.groups.recent.SearchGroupRecentListContract
import app.dranevik.discover.ui.fragments.groups.search.GroupSearchListContract
import app.dranevik.discover.ui.fragments.groups.search_groups.SearchGroupAllListContract
import app.dranevik.discover.ui.fragments.hashtag.DiscoverHashTagContract
import app.dranevik.discover.ui.fragments.list.DiscoverPostContract
import app.dranevik.discover.ui.fragments.main.DiscoverContract
import app.dranevik.discover.ui.fragments.people.discover_people.DiscoverPeopleContract
import app.dranevik.discover.ui.fragments.people.hashtag.PeopleHashTagListContract
import app.dranevik.discover.ui.fragments.people.people_list.PeopleSeeAllListContract
import app.dranevik.discover.ui.fragments.people.recent_people.SearchPeopleRecentListContract
import app.dranevik.discover.ui.fragments.people.search_people.SearchPeopleAllListContract

import dagger.Binds
import dagger.Module

@Module
interface NavigationBindModule {

    /**
     * The parameter type is the implementation and the return type is the interface; Dagger
     * resolves the parameter from its own graph, so the binder name is never used by callers.
     */
    @Binds
    fun bindDiscoverRouter(binder: DiscoverRouterImpl): DiscoverContract.Router

    @Binds
    fun bindDiscoverPeopleRouter(binder: DiscoverPeopleRouterImpl): DiscoverPeopleContract.Router

    @Binds
    fun bindDiscoverGroupsRouter(binder: DiscoverGroupsRouterImpl): DiscoverGroupsContract.Router

    @Binds
    fun bindDiscoverPostRouter(binder: DiscoverPostRouterImpl): DiscoverPostContract.Router

    /**
     * GridPostContract.Router is satisfied by DiscoverGridPostRouterImpl, which forwards every
     * request to the shared Cicerone Router.
     */
    @Binds
    fun bindDiscoverGridPostRouter(binder: DiscoverGridPostRouterImpl): GridPostContract.Router

    @Binds
    fun bindDiscoverHashTagRouter(binder: DiscoverHashTagRouterImpl): DiscoverHashTagContract.Router

    @Binds
    fun bindPeopleHashTagListRouter(binder: PeopleHashTagListRouterImpl): PeopleHashTagListContract.Router

    @Binds
    fun bindPeopleListRouter(binder: PeopleSeeAllListRouterImpl): PeopleSeeAllListContract.Router

    @Binds
    fun bindGroupListRouter(binder: GroupSeeAllListRouterImpl): GroupSeeAllListContract.Router

    @Binds
    fun bindGroupHashTagListRouter(binder: GroupHashTagListRouterImpl): GroupHashTagListContract.Router

    @Binds
    fun bindGroupSearchListRouter(binder: GroupSearchListRouterImpl): GroupSearchListContract.Router

    @Binds
    fun bindDiscoverGroupsSearchRouter(binder: DiscoverGroupsSearchRouterImpl): SearchGroupAllListContract.Router

    @Binds
    fun bindDiscoverGroupsSearchRecentRouter(binder: DiscoverGroupsSearchRecentRouterImpl): SearchGroupRecentListContract.Router

    @Binds
    fun bindDiscoverPeoplesSearchRecentRouter(binder: DiscoverPeoplesSearchRecentRouterImpl): SearchPeopleRecentListContract.Router

    /**
     * A new screen router needs one more method like these; without it, injecting that contract's
     * Router fails at compile time as a missing binding.
     */
    @Binds
    fun bindDiscoverPeoplesSearchRouter(binder: DiscoverPeoplesSearchRouterImpl): SearchPeopleAllListContract.Router
}
