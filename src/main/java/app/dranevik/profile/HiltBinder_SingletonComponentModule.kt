/*
 * Tells Dagger which concrete class to supply for each abstract type the profile feature asks for,
 * so no factory code is needed. One method adds a deep link handler to a string-keyed map of link
 * processors. The rest each map a screen contract's Router interface to its implementation, so a
 * screen that injects its Router gets the matching class from the router package.
 */
package app.dranevik.profile

import app.dranevik.navigation.core.branch.BranchLinkProcessor
import app.dranevik.profile.deeplink.ProfileDeeplinkImpl
import app.dranevik.profile.router.AddAccountRouterImpl
import app.dranevik.profile.router.FollowersRouterImpl
import app.dranevik.profile.router.FollowingsRouterImpl
import app.dranevik.profile.router.HelpRouterImpl
import app.dranevik.profile.router.MediaRouterImpl
import app.dranevik.profile.router.MentionsRouterImpl
import app.dranevik.profile.router.MyUsersRouterImpl
import app.dranevik.profile.router.PendingRequestsRouterImpl
import app.dranevik.profile.router.PostListRouterImpl
import app.dranevik.profile.router.ProfileRouterImpl
import app.dranevik.profile.router.ProfileSettingsRouterImpl
import app.dranevik.profile.router.ReelsRouterImpl
import app.dranevik.profile.router.RewardsRouterImpl
import app.dranevik.profile.router.SwitchAccountRouterImpl
import app.dranevik.profile.router.TokensRouterImpl
import app.dranevik.profile.ui.dialogs.addaccount.AddAccountBottomSheetContract
import app.dranevik.profile.ui.dialogs.switchaccount.SwitchAccountContract
import app.dranevik.profile.ui.fragments.followers.FollowersContract
import app.dranevik.profile.ui.fragments.followings.FollowingsContract
import app.dranevik.profile.ui.fragments.help.HelpContract
import app.dranevik.profile.ui.fragments.list.PostListContract
import app.dranevik.profile.ui.fragments.media.MediaContract
import app.dranevik.profile.ui.fragments.mentions.MentionsContract
import app.dranevik.profile.ui.fragments.my_users.MyUsersContract
import app.dranevik.profile.ui.fragments.pending.PendingRequestsContract
import app.dranevik.profile.ui.fragments.profile.ProfileContract
import app.dranevik.profile.ui.fragments.reels.ReelsContract
import app.dranevik.profile.ui.fragments.rewards.RewardsContract
import app.dranevik.profile.ui.fragments.settings.ProfileSettingsContract
import app.dranevik.profile.ui.fragments.tokens.TokensContract
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey

@Module
internal interface HiltBinder_SingletonComponentModule {
    /**
     * Adds an entry to a Map<String, BranchLinkProcessor> instead of binding the interface alone,
     * so several modules can each contribute a processor. The key "profile" must be unique among
     * all contributors, because Dagger rejects two entries with the same map key when it builds
     * the graph.
     */
    @Binds
    @IntoMap
    @StringKey("profile")
    fun bind_app_dranevik_profile_deeplink_ProfileDeeplinkImpl(binding: ProfileDeeplinkImpl): BranchLinkProcessor

    @Binds
    fun bind_app_dranevik_profile_router_AddAccountRouterImpl(binding: AddAccountRouterImpl): AddAccountBottomSheetContract.Router

    @Binds
    fun bind_app_dranevik_profile_router_FollowersRouterImpl(binding: FollowersRouterImpl): FollowersContract.Router

    @Binds
    fun bind_app_dranevik_profile_router_FollowingsRouterImpl(binding: FollowingsRouterImpl): FollowingsContract.Router

    @Binds
    fun bind_app_dranevik_profile_router_HelpRouterImpl(binding: HelpRouterImpl): HelpContract.Router

    @Binds
    fun bind_app_dranevik_profile_router_MediaRouterImpl(binding: MediaRouterImpl): MediaContract.Router

    @Binds
    fun bind_app_dranevik_profile_router_MentionsRouterImpl(binding: MentionsRouterImpl): MentionsContract.Router

    @Binds
    fun bind_app_dranevik_profile_router_MyUsersRouterImpl(binding: MyUsersRouterImpl): MyUsersContract.Router

    @Binds
    fun bind_app_dranevik_profile_router_PendingRequestsRouterImpl(binding: PendingRequestsRouterImpl): PendingRequestsContract.Router

    @Binds
    fun bind_app_dranevik_profile_router_PostListRouterImpl(binding: PostListRouterImpl): PostListContract.Router

    @Binds
    fun bind_app_dranevik_profile_router_ProfileRouterImpl(binding: ProfileRouterImpl): ProfileContract.Router

    @Binds
    fun bind_app_dranevik_profile_router_ProfileSettingsRouterImpl(binding: ProfileSettingsRouterImpl): ProfileSettingsContract.Router

    @Binds
    fun bind_app_dranevik_profile_router_ReelsRouterImpl(binding: ReelsRouterImpl): ReelsContract.Router

    @Binds
    fun bind_app_dranevik_profile_router_RewardsRouterImpl(binding: RewardsRouterImpl): RewardsContract.Router

    @Binds
    fun bind_app_dranevik_profile_router_SwitchAccountRouterImpl(binding: SwitchAccountRouterImpl): SwitchAccountContract.Router

    /**
     * Binding the same Router interface twice in one component fails the Dagger build, so each
     * contract type can have only one implementation bound here.
     */
    @Binds
    fun bind_app_dranevik_profile_router_TokensRouterImpl(binding: TokensRouterImpl): TokensContract.Router
}
