/*
 * Tells Hilt which concrete class to supply whenever code in the application-wide component asks
 * for one of the screen contracts' Router interfaces. Each abstract @Binds method maps an
 * implementation type to the interface it returns, and Dagger builds that type through its own
 * injectable constructor. Dagger generates the code behind these methods, so they are never called
 * directly. No method carries a scope annotation, so whether an instance is shared depends only on
 * the implementation class.
 */
package app.dranevik.dashboard.router

import app.dranevik.dashboard.ui.fragments.account.settings.AccountSettingsContract
import app.dranevik.dashboard.ui.fragments.badgedetailpost.BadgeDetailPostContract
import app.dranevik.dashboard.ui.fragments.blocked.BlockedAccountContract
import app.dranevik.dashboard.ui.fragments.dashboard.DashboardContract
import app.dranevik.dashboard.ui.fragments.detail.TrophyDetailContract
import app.dranevik.dashboard.ui.fragments.interests.InterestsContract
import app.dranevik.dashboard.ui.fragments.leaderboard.LeaderboardsContract
import app.dranevik.dashboard.ui.fragments.leaderboard_list.LeaderboardListContract
import app.dranevik.dashboard.ui.fragments.membership.MembershipContract
import app.dranevik.dashboard.ui.fragments.membershiplist.MembershipListContract
import app.dranevik.dashboard.ui.fragments.spotdetail.SpotlightDetailContract
import app.dranevik.dashboard.ui.fragments.trophy.TrophyCaseContract

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so the bindings are visible to every Hilt component below it,
 * including activity and fragment ones. A second binding for any of these Router interfaces in the
 * same graph fails at compile time as a duplicate binding.
 */
@Module
@InstallIn(SingletonComponent::class)
interface HiltBinder_SingletonComponentModule {

    @Binds
    fun bind_app_dranevik_dashboard_router_AccountSettingsRouterImpl(
        binding: AccountSettingsRouterImpl
    ): AccountSettingsContract.Router

    @Binds
    fun bind_app_dranevik_dashboard_router_BlockedAccountsRouterImpl(
        binding: BlockedAccountsRouterImpl
    ): BlockedAccountContract.Router

    /**
     * The implementation here is BadgeDetailPost itself, and it must still be a subtype of
     * BadgeDetailPostContract.Router or Dagger rejects the method.
     */
    @Binds
    fun bind_app_dranevik_dashboard_router_BadgeDetailPost(
        binding: BadgeDetailPost
    ): BadgeDetailPostContract.Router

    @Binds
    fun bind_app_dranevik_dashboard_router_TrophyCaseRouterImpl(
        binding: TrophyCaseRouterImpl
    ): TrophyCaseContract.Router

    @Binds
    fun bind_app_dranevik_dashboard_router_MembershipRouterImpl(
        binding: MembershipRouterImpl
    ): MembershipContract.Router

    @Binds
    fun bind_app_dranevik_dashboard_router_TrophyCaseDetailRouterImpl(
        binding: TrophyCaseDetailRouterImpl
    ): TrophyDetailContract.Router

    @Binds
    fun bind_app_dranevik_dashboard_router_SpotLightDetailRouterImpl(
        binding: SpotLightDetailRouterImpl
    ): SpotlightDetailContract.Router

    @Binds
    fun bind_app_dranevik_dashboard_router_MembershipListRouterImpl(
        binding: MembershipListRouterImpl
    ): MembershipListContract.Router

    @Binds
    fun bind_app_dranevik_dashboard_router_LeaderboardsRouterImpl(
        binding: LeaderboardsRouterImpl
    ): LeaderboardsContract.Router

    @Binds
    fun bind_app_dranevik_dashboard_router_LeaderboardListRouterImpl(
        binding: LeaderboardListRouterImpl
    ): LeaderboardListContract.Router

    @Binds
    fun bind_app_dranevik_dashboard_router_InterestsRouterImpl(
        binding: InterestsRouterImpl
    ): InterestsContract.Router

    @Binds
    fun bind_app_dranevik_dashboard_router_DashboardRouterImpl(
        binding: DashboardRouterImpl
    ): DashboardContract.Router
}
