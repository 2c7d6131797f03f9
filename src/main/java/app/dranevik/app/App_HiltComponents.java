/*
 * Builds the app's dependency-injection graph as a tree of Dagger components that follows the Hilt
 * hierarchy. SingletonC is the root, with ActivityRetainedC and ServiceC below it; ActivityC and
 * ViewModelC hang off ActivityRetainedC, FragmentC, ComposableC and ViewC off ActivityC, and
 * ViewWithFragmentC off FragmentC. Each child is attached by a small module that names it in
 * subcomponents and binds Hilt's generic builder type to the child's own Builder. Hilt's managers
 * can then reach a child only through its already-built parent, so parents are always created
 * first. The modules on each component supply its bindings, and the injector interfaces it
 * implements expose inject methods for the classes it serves.
 */
package app.dranevik.app;

import app.dranevik.HiltWrapper_HiltBinder_SingletonComponentModule;
import app.dranevik.HiltWrapper_HiltBinder_ViewModelComponentModule;
import app.dranevik.activity.wall.ui.ActivityWallFragment_GeneratedInjector;
import app.dranevik.activity.wall.ui.ActivityWallViewModel_HiltModules;
import app.dranevik.auth.ui.dialog.account.list.AccountLinkBottomSheetVm_HiltModules;
import app.dranevik.auth.ui.dialog.account.list.AccountLinkBottomSheet_GeneratedInjector;
import app.dranevik.auth.ui.dialog.recover.RecoverDialog_GeneratedInjector;
import app.dranevik.auth.ui.dialog.recover.RecoverViewModel_HiltModules;
import app.dranevik.auth.ui.dialog.resend.ResendDialog_GeneratedInjector;
import app.dranevik.auth.ui.dialog.resend.ResendViewModel_HiltModules;
import app.dranevik.auth.ui.dialog.verification.VerificationDialog_GeneratedInjector;
import app.dranevik.auth.ui.dialog.verification.VerificationVm_HiltModules;
import app.dranevik.auth.ui.email.SignInEmailFragment_GeneratedInjector;
import app.dranevik.auth.ui.email.SignInEmailViewModel_HiltModules;
import app.dranevik.auth.ui.location.LocationFragment_GeneratedInjector;
import app.dranevik.auth.ui.location.LocationViewModel_HiltModules;
import app.dranevik.auth.ui.oauth.OAuthLoginFragment_GeneratedInjector;
import app.dranevik.auth.ui.oauth.OAuthLoginViewModel_HiltModules;
import app.dranevik.auth.ui.otp.VerificationCodeFragment_GeneratedInjector;
import app.dranevik.auth.ui.otp.VerificationCodeViewModel_HiltModules;
import app.dranevik.auth.ui.permission.PermissionsFragment_GeneratedInjector;
import app.dranevik.auth.ui.permission.PermissionsViewModel_HiltModules;
import app.dranevik.auth.ui.phone.SignInPhoneFragment_GeneratedInjector;
import app.dranevik.auth.ui.phone.SignInPhoneViewModel_HiltModules;
import app.dranevik.auth.ui.profile.ProfileFragment_GeneratedInjector;
import app.dranevik.auth.ui.profile.ProfileViewModel_HiltModules;
import app.dranevik.auth.ui.referral.ReferFragment_GeneratedInjector;
import app.dranevik.auth.ui.referral.ReferViewModel_HiltModules;
import app.dranevik.auth.ui.reset.ResetFragment_GeneratedInjector;
import app.dranevik.auth.ui.reset.ResetViewModel_HiltModules;
import app.dranevik.auth.ui.signin.SignInFragment_GeneratedInjector;
import app.dranevik.auth.ui.signin.SignInViewModel_HiltModules;
import app.dranevik.auth.ui.signup.SignUpFragment_GeneratedInjector;
import app.dranevik.auth.ui.signup.SignUpViewModel_HiltModules;
import app.dranevik.chats.ui.dialogs.ChatMediaLinksDialog_GeneratedInjector;
import app.dranevik.chats.ui.dialogs.ChatMediaLinksViewModel_HiltModules;
import app.dranevik.chats.ui.dialogs.reactions.ReactionsDetailDialog_GeneratedInjector;
import app.dranevik.chats.ui.dialogs.reactions.ReactionsDetailViewModel_HiltModules;
import app.dranevik.chats.ui.fragments.broadcast_members.BroadcastMembersFragment_GeneratedInjector;
import app.dranevik.chats.ui.fragments.broadcast_settings.BroadcastSettingsFragment_GeneratedInjector;
import app.dranevik.chats.ui.fragments.broadcast_settings.BroadcastSettingsViewModel_HiltModules;
import app.dranevik.chats.ui.fragments.compose_broadcast.ComposeBroadcastFragment_GeneratedInjector;
import app.dranevik.chats.ui.fragments.compose_broadcast.ComposeBroadcastViewModel_HiltModules;
import app.dranevik.chats.ui.fragments.create.ComposeNewFragment_GeneratedInjector;
import app.dranevik.chats.ui.fragments.create.ComposeNewViewModel_HiltModules;
import app.dranevik.chats.ui.fragments.group_members.GroupMembersFragment_GeneratedInjector;
import app.dranevik.chats.ui.fragments.group_members.GroupMembersViewModel_HiltModules;
import app.dranevik.chats.ui.fragments.group_members.actions.GroupMemberActionViewModel_HiltModules;
import app.dranevik.chats.ui.fragments.groups_settings.GroupSettingsFragment_GeneratedInjector;
import app.dranevik.chats.ui.fragments.groups_settings.GroupSettingsViewModel_HiltModules;
import app.dranevik.chats.ui.fragments.groups_settings.addnewmember.AddNewMemberFragment_GeneratedInjector;
import app.dranevik.chats.ui.fragments.groups_settings.addnewmember.AddNewMemberViewModel_HiltModules;
import app.dranevik.chats.ui.fragments.groups_settings.handoff.GroupHandoffFragment_GeneratedInjector;
import app.dranevik.chats.ui.fragments.groups_settings.handoff.GroupHandoffViewModel_HiltModules;
import app.dranevik.chats.ui.fragments.one_on_one_settings.OneOnOneSettingsFragment_GeneratedInjector;
import app.dranevik.chats.ui.fragments.one_on_one_settings.OneOnOneSettingsViewModel_HiltModules;
import app.dranevik.chats.ui.main.MainListFragment_GeneratedInjector;
import app.dranevik.chats.ui.main.MainListViewModel_HiltModules;
import app.dranevik.chats.ui.p2p.DirectChatFragment_GeneratedInjector;
import app.dranevik.chats.ui.p2p.DirectChatViewModel_HiltModules;
import app.dranevik.chats.ui.video_player.VideoPlayerFragment_GeneratedInjector;
import app.dranevik.chats.ui.video_player.VideoPlayerViewModel_HiltModules;
import app.dranevik.compose.elf.hilt.MicroContainerEntryPoint;
import app.dranevik.compose.elf.hilt.OptionalMultiBindingsModule;
import app.dranevik.compose.elf.hilt.composable.ComposableComponent;
import app.dranevik.compose.elf.hilt.composable.ComposableComponentBuilder;
import app.dranevik.compose.elf.hilt.composable.ComposableComponentBuilderEntryPoint;
import app.dranevik.compose.elf.hilt.composable.ComposableScoped;
import app.dranevik.coreui.bottomsheet.SelfActionsDialogVm_HiltModules;
import app.dranevik.coreui.bottomsheet.SelfActionsDialog_GeneratedInjector;
import app.dranevik.createpost.PostLocationFragment_GeneratedInjector;
import app.dranevik.createpost.setting.PostSettingsFragment_GeneratedInjector;
import app.dranevik.createpost.setting.PostSettingsViewModel_HiltModules;
import app.dranevik.createpost.tag.PostTagPeopleFragment_GeneratedInjector;
import app.dranevik.createpost.tag.PostTagSettingsViewModel_HiltModules;
import app.dranevik.dashboard.ui.fragments.account.settings.AccountSettingsFragment_GeneratedInjector;
import app.dranevik.dashboard.ui.fragments.account.settings.AccountSettingsViewModel_HiltModules;
import app.dranevik.dashboard.ui.fragments.badgedetailpost.BadgeDetailPostFragment_GeneratedInjector;
import app.dranevik.dashboard.ui.fragments.badgedetailpost.BadgeDetailPostViewModel_HiltModules;
import app.dranevik.dashboard.ui.fragments.blocked.BlockedAccountsFragment_GeneratedInjector;
import app.dranevik.dashboard.ui.fragments.blocked.BlockedAccountsVm_HiltModules;
import app.dranevik.dashboard.ui.fragments.dashboard.DashboardFragment_GeneratedInjector;
import app.dranevik.dashboard.ui.fragments.dashboard.DashboardViewModel_HiltModules;
import app.dranevik.dashboard.ui.fragments.detail.TrophyDetailFragment_GeneratedInjector;
import app.dranevik.dashboard.ui.fragments.detail.TrophyDetailViewModel_HiltModules;
import app.dranevik.dashboard.ui.fragments.interests.InterestsFragment_GeneratedInjector;
import app.dranevik.dashboard.ui.fragments.interests.InterestsViewModel_HiltModules;
import app.dranevik.dashboard.ui.fragments.leaderboard.LeaderboardsFragment_GeneratedInjector;
import app.dranevik.dashboard.ui.fragments.leaderboard.LeaderboardsViewModel_HiltModules;
import app.dranevik.dashboard.ui.fragments.leaderboard_list.LeaderboardListFragment_GeneratedInjector;
import app.dranevik.dashboard.ui.fragments.leaderboard_list.LeaderboardListViewModel_HiltModules;
import app.dranevik.dashboard.ui.fragments.membership.MembershipFragment_GeneratedInjector;
import app.dranevik.dashboard.ui.fragments.membership.MembershipViewModel_HiltModules;
import app.dranevik.dashboard.ui.fragments.membershiplist.MembershipListFragment_GeneratedInjector;
import app.dranevik.dashboard.ui.fragments.membershiplist.MembershipListViewModel_HiltModules;
import app.dranevik.dashboard.ui.fragments.spotdetail.SpotlightDetailFragment_GeneratedInjector;
import app.dranevik.dashboard.ui.fragments.spotdetail.SpotlightDetailViewModel_HiltModules;
import app.dranevik.dashboard.ui.fragments.trophy.TrophyCaseFragment_GeneratedInjector;
import app.dranevik.dashboard.ui.fragments.trophy.TrophyCaseViewModel_HiltModules;
import app.dranevik.device.countrycode.dialog.CountryCodeDialog_GeneratedInjector;
import app.dranevik.device.countrycode.dialog.CountryCodeVm_HiltModules;
import app.dranevik.di.CoroutinesModule;
import app.dranevik.di.DeeplinkModule;
import app.dranevik.di.NavigationModule;
import app.dranevik.dialog.ShareDialog_GeneratedInjector;
import app.dranevik.dialog.ShareVm_HiltModules;
import app.dranevik.dialog.ui.deactivate.DeactivateDialog_GeneratedInjector;
import app.dranevik.dialog.ui.deactivate.DeactivateVm_HiltModules;
import app.dranevik.dialog.ui.guest.GuestLoginDialog_GeneratedInjector;
import app.dranevik.dialog.ui.guest.GuestLoginVm_HiltModules;
import app.dranevik.dialog.ui.selection.ChatSelectionFragment_GeneratedInjector;
import app.dranevik.dialog.ui.selection.ChatSelectionVm_HiltModules;
import app.dranevik.dialog.ui.terms.TermsConditionsDialog_GeneratedInjector;
import app.dranevik.dialog.ui.terms.TermsConditionsFragment_GeneratedInjector;
import app.dranevik.dialog.ui.terms.TermsConditionsVM_HiltModules;
import app.dranevik.discover.di.NavigationBindModule;
import app.dranevik.discover.ui.fragments.dummy.DummyViewFragment_GeneratedInjector;
import app.dranevik.discover.ui.fragments.grid.GridPostFragment_GeneratedInjector;
import app.dranevik.discover.ui.fragments.grid.GridPostViewModel_HiltModules;
import app.dranevik.discover.ui.fragments.groups.discover.DiscoverGroupsFragment_GeneratedInjector;
import app.dranevik.discover.ui.fragments.groups.discover.DiscoverGroupsViewModel_HiltModules;
import app.dranevik.discover.ui.fragments.groups.hashtag.GroupHashTagListFragment_GeneratedInjector;
import app.dranevik.discover.ui.fragments.groups.hashtag.GroupHashTagListViewModel_HiltModules;
import app.dranevik.discover.ui.fragments.groups.list.GroupSeeAllListFragment_GeneratedInjector;
import app.dranevik.discover.ui.fragments.groups.list.GroupSeeAllListViewModel_HiltModules;
import app.dranevik.discover.ui.fragments.groups.recent.SearchGroupRecentListViewModel_HiltModules;
import app.dranevik.discover.ui.fragments.groups.recent.SearchGroupsRecentListFragment_GeneratedInjector;
import app.dranevik.discover.ui.fragments.groups.search.GroupSearchListFragment_GeneratedInjector;
import app.dranevik.discover.ui.fragments.groups.search.GroupSearchListViewModel_HiltModules;
import app.dranevik.discover.ui.fragments.groups.search_groups.SearchGroupAllListViewModel_HiltModules;
import app.dranevik.discover.ui.fragments.groups.search_groups.SearchGroupsAllListFragment_GeneratedInjector;
import app.dranevik.discover.ui.fragments.hashtag.DiscoverHashTagFragment_GeneratedInjector;
import app.dranevik.discover.ui.fragments.hashtag.DiscoverHashTagViewModel_HiltModules;
import app.dranevik.discover.ui.fragments.list.DiscoverPostFragment_GeneratedInjector;
import app.dranevik.discover.ui.fragments.list.DiscoverPostViewModel_HiltModules;
import app.dranevik.discover.ui.fragments.main.DiscoverFragment_GeneratedInjector;
import app.dranevik.discover.ui.fragments.main.DiscoverViewModel_HiltModules;
import app.dranevik.discover.ui.fragments.people.discover_people.DiscoverPeopleFragment_GeneratedInjector;
import app.dranevik.discover.ui.fragments.people.discover_people.DiscoverPeopleViewModel_HiltModules;
import app.dranevik.discover.ui.fragments.people.hashtag.PeopleHashTagListFragment_GeneratedInjector;
import app.dranevik.discover.ui.fragments.people.hashtag.PeopleHashTagListViewModel_HiltModules;
import app.dranevik.discover.ui.fragments.people.people_list.PeopleSeeAllListFragment_GeneratedInjector;
import app.dranevik.discover.ui.fragments.people.people_list.PeopleSeeAllListViewModel_HiltModules;
import app.dranevik.discover.ui.fragments.people.recent_people.SearchPeopleAllListViewModel_HiltModules;
import app.dranevik.discover.ui.fragments.people.recent_people.SearchPeoplesRecentListFragment_GeneratedInjector;
import app.dranevik.discover.ui.fragments.people.search_people.SearchPeoplesAllListFragment_GeneratedInjector;
import app.dranevik.feature.activity.wall.impl.di.HiltWrapper_DataSourceModule;
import app.dranevik.feature.ads.impl.di.AdsDataSourceModule;
import app.dranevik.feature.auth.impl.di.DataSourceBindModule;
import app.dranevik.feature.discover.impl.SocketProvideModule;
import app.dranevik.feature.discover.usecase.di.DataSourceProviderModule;
import app.dranevik.feature.gamification.impl.DataSourceModule;
import app.dranevik.feature.highlight.usecase.di.CacheModule;
import app.dranevik.gallery.di.HiltWrapper_NavigationBindModule;
import app.dranevik.gallery.ui.crop.CropImageFragment_GeneratedInjector;
import app.dranevik.gallery.ui.crop.CropImageViewModel_HiltModules;
import app.dranevik.gallery.ui.gallery.GalleryFragment_GeneratedInjector;
import app.dranevik.gallery.ui.gallery.GalleryViewModel_HiltModules;
import app.dranevik.gallery.ui.gallerypreview.GalleryPreviewFragment_GeneratedInjector;
import app.dranevik.gallery.ui.gallerypreview.GalleryPreviewViewModel_HiltModules;
import app.dranevik.gallery.ui.gif.SelectGifFragment_GeneratedInjector;
import app.dranevik.gallery.ui.gif.SelectGifViewModel_HiltModules;
import app.dranevik.gallery.ui.postcam.PostCameraFragment_GeneratedInjector;
import app.dranevik.gallery.ui.postcam.PostCameraViewModel_HiltModules;
import app.dranevik.gallery.ui.videoTrim.VideoTrimFragment_GeneratedInjector;
import app.dranevik.gallery.ui.videoTrim.VideoTrimViewModel_HiltModules;
import app.dranevik.groups.ui.fragments.create.CreateGroupFragment_GeneratedInjector;
import app.dranevik.groups.ui.fragments.create.CreateGroupViewModel_HiltModules;
import app.dranevik.groups.ui.fragments.details.GroupDetailFragment_GeneratedInjector;
import app.dranevik.groups.ui.fragments.details.GroupDetailsViewModel_HiltModules;
import app.dranevik.groups.ui.fragments.edit.EditGroupFragment_GeneratedInjector;
import app.dranevik.groups.ui.fragments.edit.EditGroupViewModel_HiltModules;
import app.dranevik.groups.ui.fragments.group.GroupFragment_GeneratedInjector;
import app.dranevik.groups.ui.fragments.group.GroupViewModel_HiltModules;
import app.dranevik.groups.ui.fragments.info.GroupInfoFragment_GeneratedInjector;
import app.dranevik.groups.ui.fragments.info.GroupInfoViewModel_HiltModules;
import app.dranevik.groups.ui.fragments.invite_members.InviteMembersFragment_GeneratedInjector;
import app.dranevik.groups.ui.fragments.invite_members.InviteMembersViewModel_HiltModules;
import app.dranevik.groups.ui.fragments.invites.GroupInvitesFragment_GeneratedInjector;
import app.dranevik.groups.ui.fragments.invites.GroupInvitesViewModel_HiltModules;
import app.dranevik.groups.ui.fragments.main_groups_page.MainGroupsFragment_GeneratedInjector;
import app.dranevik.groups.ui.fragments.main_groups_page.MainGroupsPageViewModel_HiltModules;
import app.dranevik.groups.ui.fragments.my_groups.MyGroupsFragment_GeneratedInjector;
import app.dranevik.groups.ui.fragments.my_groups.MyGroupsViewModel_HiltModules;
import app.dranevik.groups.ui.fragments.pending_request.GroupPendingRequestFragment_GeneratedInjector;
import app.dranevik.groups.ui.fragments.pending_request.GroupPendingRequestViewModel_HiltModules;
import app.dranevik.highlight.ui.category.HighlightCategoryFragment_GeneratedInjector;
import app.dranevik.highlight.ui.category.HighlightCategoryViewModel_HiltModules;
import app.dranevik.highlight.ui.create.HighlightCreateFragment_GeneratedInjector;
import app.dranevik.highlight.ui.create.HighlightCreateViewModel_HiltModules;
import app.dranevik.highlight.ui.post.HighlightPostFragment_GeneratedInjector;
import app.dranevik.highlight.ui.post.HighlightPostViewModel_HiltModules;
import app.dranevik.imageupload.di.MediaServiceBindModule;
import app.dranevik.imageupload.di.MediaServiceModule;
import app.dranevik.main.ui.MainFragmentViewModel_HiltModules;
import app.dranevik.main.ui.MainFragment_GeneratedInjector;
import app.dranevik.media.di.HiltWrapper_BindModule;
import app.dranevik.media_center.ui.blog_channel.MediaBlogChannelFragment_GeneratedInjector;
import app.dranevik.media_center.ui.blog_channel.MediaBlogChannelViewModel_HiltModules;
import app.dranevik.media_center.ui.bookmark.BookmarksFragment_GeneratedInjector;
import app.dranevik.media_center.ui.channel.ChannelViewModel_HiltModules;
import app.dranevik.media_center.ui.channel.MediaChannelFragment_GeneratedInjector;
import app.dranevik.media_center.ui.channel_post.ChannelPostFragment_GeneratedInjector;
import app.dranevik.media_center.ui.channel_post.ChannelPostViewModel_HiltModules;
import app.dranevik.media_center.ui.channels.ChannelsFragmentViewModel_HiltModules;
import app.dranevik.media_center.ui.channels.ChannelsFragment_GeneratedInjector;
import app.dranevik.media_center.ui.dashboard.MediaDashboardFragment_GeneratedInjector;
import app.dranevik.media_center.ui.dashboard.MediaDashboardViewModel_HiltModules;
import app.dranevik.media_center.ui.downloads.DownloadsFragment_GeneratedInjector;
import app.dranevik.media_center.ui.episodes.EpisodesFragment_GeneratedInjector;
import app.dranevik.media_center.ui.episodes.EpisodesViewModel_HiltModules;
import app.dranevik.media_center.ui.favorites.FavoritesFragment_GeneratedInjector;
import app.dranevik.media_center.ui.hash_tag.HashTagSearchFragment_GeneratedInjector;
import app.dranevik.media_center.ui.hash_tag.HashTagSearchViewModel_HiltModules;
import app.dranevik.media_center.ui.library.MediaLibraryFragment_GeneratedInjector;
import app.dranevik.media_center.ui.library.MediaLibraryViewModel_HiltModules;
import app.dranevik.media_center.ui.library.MediaLinkChannelFragment_GeneratedInjector;
import app.dranevik.media_center.ui.player_preview.PlayScreenFragment_GeneratedInjector;
import app.dranevik.media_center.ui.player_preview.PlayerPreviewViewModel_HiltModules;
import app.dranevik.media_center.ui.podcast_channel.PodcastChannelFragment_GeneratedInjector;
import app.dranevik.media_center.ui.podcast_channel.PodcastChannelViewModel_HiltModules;
import app.dranevik.media_center.ui.podcast_channel.PodcastEpisodesFragment_GeneratedInjector;
import app.dranevik.media_center.ui.video_fullscreen.ExoPlayerFullscreenActivity_GeneratedInjector;
import app.dranevik.network.di.NetworkModule;
import app.dranevik.network.di.SocketModule;
import app.dranevik.notification.ui.notification.NotificationFragment_GeneratedInjector;
import app.dranevik.notification.ui.notification.NotificationViewModel_HiltModules;
import app.dranevik.notification.ui.web.WebFragment_GeneratedInjector;
import app.dranevik.notification.ui.web.WebViewModel_HiltModules;
import app.dranevik.portal.di.HiltWrapper_DataSourceProviderModule;
import app.dranevik.portal.di.HiltWrapper_SocketProvideModule;
import app.dranevik.portal.ui.fragment.list.AppListFragment_GeneratedInjector;
import app.dranevik.portal.ui.fragment.list.AppListViewModel_HiltModules;
import app.dranevik.post.ui.create.CreatePostFragment_GeneratedInjector;
import app.dranevik.post.ui.create.CreatePostViewModel_HiltModules;
import app.dranevik.post.ui.detail.PostDetailViewModel_HiltModules;
import app.dranevik.post.ui.detail.PostDetailsFragment_GeneratedInjector;
import app.dranevik.post.ui.mediapreview.PostMediaPreviewFragment_GeneratedInjector;
import app.dranevik.post.ui.mediapreview.PostMediaPreviewViewModel_HiltModules;
import app.dranevik.post.ui.mediapreview.PostPreviewImageFragment_GeneratedInjector;
import app.dranevik.post.ui.mediapreview.PostPreviewVideoFragment_GeneratedInjector;
import app.dranevik.profile.ui.dialogs.actions.other.OtherActionsDialogVm_HiltModules;
import app.dranevik.profile.ui.dialogs.addaccount.AddAccountBottomSheetViewModel_HiltModules;
import app.dranevik.profile.ui.dialogs.addaccount.AddAccountBottomSheet_GeneratedInjector;
import app.dranevik.profile.ui.dialogs.switchaccount.SwitchAccountDialog_GeneratedInjector;
import app.dranevik.profile.ui.dialogs.switchaccount.SwitchAccountViewModel_HiltModules;
import app.dranevik.profile.ui.fragments.followers.FollowersFragment_GeneratedInjector;
import app.dranevik.profile.ui.fragments.followers.FollowersViewModel_HiltModules;
import app.dranevik.profile.ui.fragments.followings.FollowingsFragment_GeneratedInjector;
import app.dranevik.profile.ui.fragments.followings.FollowingsViewModel_HiltModules;
import app.dranevik.profile.ui.fragments.help.HelpFragment_GeneratedInjector;
import app.dranevik.profile.ui.fragments.help.HelpViewModel_HiltModules;
import app.dranevik.profile.ui.fragments.list.PostListFragment_GeneratedInjector;
import app.dranevik.profile.ui.fragments.list.PostListViewModel_HiltModules;
import app.dranevik.profile.ui.fragments.media.MediaFragment_GeneratedInjector;
import app.dranevik.profile.ui.fragments.media.MediaViewModel_HiltModules;
import app.dranevik.profile.ui.fragments.mentions.MentionsFragment_GeneratedInjector;
import app.dranevik.profile.ui.fragments.mentions.MentionsViewModel_HiltModules;
import app.dranevik.profile.ui.fragments.my_users.MyUsersFragment_GeneratedInjector;
import app.dranevik.profile.ui.fragments.my_users.MyUsersViewModel_HiltModules;
import app.dranevik.profile.ui.fragments.pending.PendingRequestsFragment_GeneratedInjector;
import app.dranevik.profile.ui.fragments.pending.PendingRequestsViewModel_HiltModules;
import app.dranevik.profile.ui.fragments.reels.ReelsFragment_GeneratedInjector;
import app.dranevik.profile.ui.fragments.reels.ReelsViewModel_HiltModules;
import app.dranevik.profile.ui.fragments.rewards.RewardsFragment_GeneratedInjector;
import app.dranevik.profile.ui.fragments.rewards.RewardsViewModel_HiltModules;
import app.dranevik.profile.ui.fragments.settings.ProfileSettingsFragment_GeneratedInjector;
import app.dranevik.profile.ui.fragments.settings.ProfileSettingsViewModel_HiltModules;
import app.dranevik.profile.ui.fragments.tokens.TokensFragment_GeneratedInjector;
import app.dranevik.profile.ui.fragments.tokens.TokensViewModel_HiltModules;
import app.dranevik.ui.HostActivityVM_HiltModules;
import app.dranevik.ui.HostActivity_GeneratedInjector;
import app.dranevik.ui.audioplayer.AudioPlayerFragment_GeneratedInjector;
import app.dranevik.ui.audioplayer.AudioPlayerViewModel_HiltModules;
import app.dranevik.ui.splash.SplashFragment_GeneratedInjector;
import app.dranevik.ui.splash.SplashViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * A namespace only: it has no fields or methods of its own. All content is in the nested static
 * types, whose annotations refer to one another as App_HiltComponents.X. Renaming or moving a
 * nested type therefore means updating every subcomponents and modules list that names it.
 */
public final class App_HiltComponents {
  /**
   * A private, empty constructor keeps the holder from being instantiated. Dagger works with the
   * nested types directly, and nothing in the class needs an instance of the outer type.
   */
  private App_HiltComponents() {
  }

  @Subcomponent(
      modules = {
          AccountLinkBottomSheetVm_HiltModules.BindsModule.class,
          AccountSettingsViewModel_HiltModules.BindsModule.class,
          ActivityWallViewModel_HiltModules.BindsModule.class,
          AddAccountBottomSheetViewModel_HiltModules.BindsModule.class,
          AddNewMemberViewModel_HiltModules.BindsModule.class,
          AppListViewModel_HiltModules.BindsModule.class,
          AudioPlayerViewModel_HiltModules.BindsModule.class,
          BadgeDetailPostViewModel_HiltModules.BindsModule.class,
          BlockedAccountsVm_HiltModules.BindsModule.class,
          BroadcastSettingsViewModel_HiltModules.BindsModule.class,
          ChannelPostViewModel_HiltModules.BindsModule.class,
          ChannelViewModel_HiltModules.BindsModule.class,
          ChannelsFragmentViewModel_HiltModules.BindsModule.class,
          ChatMediaLinksViewModel_HiltModules.BindsModule.class,
          ChatSelectionVm_HiltModules.BindsModule.class,
          ComposeBroadcastViewModel_HiltModules.BindsModule.class,
          ComposeNewViewModel_HiltModules.BindsModule.class,
          CountryCodeVm_HiltModules.BindsModule.class,
          CreateGroupViewModel_HiltModules.BindsModule.class,
          CreatePostViewModel_HiltModules.BindsModule.class,
          CropImageViewModel_HiltModules.BindsModule.class,
          DashboardViewModel_HiltModules.BindsModule.class,
          DataSourceProviderModule.class,
          DeactivateVm_HiltModules.BindsModule.class,
          DirectChatViewModel_HiltModules.BindsModule.class,
          DiscoverGroupsViewModel_HiltModules.BindsModule.class,
          DiscoverHashTagViewModel_HiltModules.BindsModule.class,
          DiscoverPeopleViewModel_HiltModules.BindsModule.class,
          DiscoverPostViewModel_HiltModules.BindsModule.class,
          DiscoverViewModel_HiltModules.BindsModule.class,
          EditGroupViewModel_HiltModules.BindsModule.class,
          EpisodesViewModel_HiltModules.BindsModule.class,
          FollowersViewModel_HiltModules.BindsModule.class,
          FollowingsViewModel_HiltModules.BindsModule.class,
          GalleryPreviewViewModel_HiltModules.BindsModule.class,
          GalleryViewModel_HiltModules.BindsModule.class,
          GridPostViewModel_HiltModules.BindsModule.class,
          GroupDetailsViewModel_HiltModules.BindsModule.class,
          GroupHandoffViewModel_HiltModules.BindsModule.class,
          GroupHashTagListViewModel_HiltModules.BindsModule.class,
          GroupInfoViewModel_HiltModules.BindsModule.class,
          GroupInvitesViewModel_HiltModules.BindsModule.class,
          GroupMemberActionViewModel_HiltModules.BindsModule.class,
          GroupMembersViewModel_HiltModules.BindsModule.class,
          app.dranevik.groups.ui.fragments.members.GroupMembersViewModel_HiltModules.BindsModule.class,
          GroupPendingRequestViewModel_HiltModules.BindsModule.class,
          GroupSearchListViewModel_HiltModules.BindsModule.class,
          GroupSeeAllListViewModel_HiltModules.BindsModule.class,
          GroupSettingsViewModel_HiltModules.BindsModule.class,
          GroupViewModel_HiltModules.BindsModule.class,
          GuestLoginVm_HiltModules.BindsModule.class,
          HashTagSearchViewModel_HiltModules.BindsModule.class,
          HelpViewModel_HiltModules.BindsModule.class,
          HighlightCategoryViewModel_HiltModules.BindsModule.class,
          HighlightCreateViewModel_HiltModules.BindsModule.class,
          HighlightPostViewModel_HiltModules.BindsModule.class,
          HiltWrapper_DataSourceProviderModule.class,
          HiltWrapper_HiltBinder_ViewModelComponentModule.class,
          app.dranevik.chats.router.HiltWrapper_HiltBinder_ViewModelComponentModule.class,
          app.dranevik.feature.activity.wall.usecase.HiltWrapper_HiltBinder_ViewModelComponentModule.class,
          app.dranevik.feature.ads.usecase.impl.HiltWrapper_HiltBinder_ViewModelComponentModule.class,
          app.dranevik.feature.chat.impl.HiltWrapper_HiltBinder_ViewModelComponentModule.class,
          app.dranevik.feature.chat.usecase.HiltWrapper_HiltBinder_ViewModelComponentModule.class,
          app.dranevik.feature.gamification.usecase.impl.HiltWrapper_HiltBinder_ViewModelComponentModule.class,
          app.dranevik.feature.groups.usecase.HiltWrapper_HiltBinder_ViewModelComponentModule.class,
          app.dranevik.feature.media.center.usecase.mapper.HiltWrapper_HiltBinder_ViewModelComponentModule.class,
          app.dranevik.feature.membership.domain.usecase.mapper.impl.HiltWrapper_HiltBinder_ViewModelComponentModule.class,
          app.dranevik.feature.notificationcenter.domain.usecase.HiltWrapper_HiltBinder_ViewModelComponentModule.class,
          app.dranevik.feature.post.usecase.impl.HiltWrapper_HiltBinder_ViewModelComponentModule.class,
          app.dranevik.main.router.HiltWrapper_HiltBinder_ViewModelComponentModule.class,
          app.dranevik.post.router.HiltWrapper_HiltBinder_ViewModelComponentModule.class,
          app.dranevik.whitelabel.onboarding.usecase.impl.HiltWrapper_HiltBinder_ViewModelComponentModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HostActivityVM_HiltModules.BindsModule.class,
          InterestsViewModel_HiltModules.BindsModule.class,
          InviteMembersViewModel_HiltModules.BindsModule.class,
          LeaderboardListViewModel_HiltModules.BindsModule.class,
          LeaderboardsViewModel_HiltModules.BindsModule.class,
          LocationViewModel_HiltModules.BindsModule.class,
          MainFragmentViewModel_HiltModules.BindsModule.class,
          MainGroupsPageViewModel_HiltModules.BindsModule.class,
          MainListViewModel_HiltModules.BindsModule.class,
          MediaBlogChannelViewModel_HiltModules.BindsModule.class,
          MediaDashboardViewModel_HiltModules.BindsModule.class,
          MediaLibraryViewModel_HiltModules.BindsModule.class,
          MediaViewModel_HiltModules.BindsModule.class,
          MembershipListViewModel_HiltModules.BindsModule.class,
          MembershipViewModel_HiltModules.BindsModule.class,
          MentionsViewModel_HiltModules.BindsModule.class,
          MyGroupsViewModel_HiltModules.BindsModule.class,
          MyUsersViewModel_HiltModules.BindsModule.class,
          NotificationViewModel_HiltModules.BindsModule.class,
          OAuthLoginViewModel_HiltModules.BindsModule.class,
          OneOnOneSettingsViewModel_HiltModules.BindsModule.class,
          OtherActionsDialogVm_HiltModules.BindsModule.class,
          PendingRequestsViewModel_HiltModules.BindsModule.class,
          PeopleHashTagListViewModel_HiltModules.BindsModule.class,
          PeopleSeeAllListViewModel_HiltModules.BindsModule.class,
          PermissionsViewModel_HiltModules.BindsModule.class,
          PlayerPreviewViewModel_HiltModules.BindsModule.class,
          PodcastChannelViewModel_HiltModules.BindsModule.class,
          PostCameraViewModel_HiltModules.BindsModule.class,
          PostDetailViewModel_HiltModules.BindsModule.class,
          PostListViewModel_HiltModules.BindsModule.class,
          PostMediaPreviewViewModel_HiltModules.BindsModule.class,
          PostSettingsViewModel_HiltModules.BindsModule.class,
          PostTagSettingsViewModel_HiltModules.BindsModule.class,
          ProfileSettingsViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          app.dranevik.profile.ui.fragments.profile.ProfileViewModel_HiltModules.BindsModule.class,
          ReactionsDetailViewModel_HiltModules.BindsModule.class,
          RecoverViewModel_HiltModules.BindsModule.class,
          ReelsViewModel_HiltModules.BindsModule.class,
          ReferViewModel_HiltModules.BindsModule.class,
          ResendViewModel_HiltModules.BindsModule.class,
          ResetViewModel_HiltModules.BindsModule.class,
          RewardsViewModel_HiltModules.BindsModule.class,
          SearchGroupAllListViewModel_HiltModules.BindsModule.class,
          SearchGroupRecentListViewModel_HiltModules.BindsModule.class,
          SearchPeopleAllListViewModel_HiltModules.BindsModule.class,
          app.dranevik.discover.ui.fragments.people.search_people.SearchPeopleAllListViewModel_HiltModules.BindsModule.class,
          SelectGifViewModel_HiltModules.BindsModule.class,
          SelfActionsDialogVm_HiltModules.BindsModule.class,
          ShareVm_HiltModules.BindsModule.class,
          SignInEmailViewModel_HiltModules.BindsModule.class,
          SignInPhoneViewModel_HiltModules.BindsModule.class,
          SignInViewModel_HiltModules.BindsModule.class,
          SignUpViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          SpotlightDetailViewModel_HiltModules.BindsModule.class,
          SwitchAccountViewModel_HiltModules.BindsModule.class,
          TermsConditionsVM_HiltModules.BindsModule.class,
          TokensViewModel_HiltModules.BindsModule.class,
          TrophyCaseViewModel_HiltModules.BindsModule.class,
          TrophyDetailViewModel_HiltModules.BindsModule.class,
          VerificationCodeViewModel_HiltModules.BindsModule.class,
          VerificationVm_HiltModules.BindsModule.class,
          VideoPlayerViewModel_HiltModules.BindsModule.class,
          app.dranevik.media_center.ui.video_player.VideoPlayerViewModel_HiltModules.BindsModule.class,
          VideoTrimViewModel_HiltModules.BindsModule.class,
          WebViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Declares nothing of its own: build() and the seed setters, such as the one for the view
    // model's saved state handle, all come from ViewModelComponentBuilder. That lets Hilt's view
    // model factory build a ViewModelC through the generic interface without knowing this class.
    // Dagger supplies the implementation, and ViewModelCBuilderModule binds it to that interface.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installing this module in a component makes ViewC a child of that component. Only ActivityC
   * installs it, so a view injected through ViewC sees the bindings of ActivityC,
   * ActivityRetainedC and SingletonC, plus the View it was built with. Moving the install to
   * another component would move ViewC under that component instead.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Maps the Hilt type ViewComponentBuilder to ViewC.Builder. Hilt's view manager reaches
     * ActivityC through ViewComponentManager.ViewComponentBuilderEntryPoint and asks for the
     * generic type, and this binding is how it gets a builder for ViewC. Without the binding, that
     * entry point method would have nothing to return and Dagger would reject the graph when it is
     * built.
     */
    @Binds
    ViewComponentBuilder bind(App_HiltComponents.ViewC.Builder builder);
  }

  /**
   * ViewC is the subcomponent for a view whose context is an activity. It lists no modules, so
   * everything it provides comes from its ancestors plus the View instance seeded through its
   * builder. It also implements no view injector interfaces, so it exposes only what ViewComponent
   * and GeneratedComponent declare.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Every method comes from ViewComponentBuilder: the caller passes the View and then calls
     * build(). Dagger supplies the implementation, and ViewCBuilderModule exposes it under the
     * generic interface.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * FragmentC installs this module, so ViewWithFragmentC is a child of the fragment component
   * rather than of the activity component. A view built with a fragment-backed context can
   * therefore inject fragment bindings as well as those of ActivityC, ActivityRetainedC and
   * SingletonC.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Maps ViewWithFragmentComponentBuilder to ViewWithFragmentC.Builder. FragmentC implements
     * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, and that getter resolves
     * through this binding. Since the binding exists only in components that install the module,
     * FragmentC and its descendants are the only places where this builder can be obtained.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(App_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * ViewWithFragmentC matches ViewC in having no modules and no injector interfaces. The only
   * difference is its parent: it hangs off FragmentC, so its graph also includes the fragment's
   * bindings, and it is seeded with the View through its builder.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Builder with no methods of its own. The View setter and build() come from
     * ViewWithFragmentComponentBuilder, and Dagger supplies the implementation.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Installed only in ActivityC, which makes ComposableC a child of the activity component. Code
   * that needs a ComposableC obtains its builder from ActivityC through
   * ComposableComponentBuilderEntryPoint, which ActivityC implements. The new component therefore
   * sees activity, retained and singleton bindings.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ComposableC.class
  )
  interface ComposableCBuilderModule {
    /**
     * Maps ComposableComponentBuilder to ComposableC.Builder. This binding is what the
     * ComposableComponentBuilderEntryPoint on ActivityC hands back, so removing it would leave
     * that entry point unsatisfied.
     */
    @Binds
    ComposableComponentBuilder bind(App_HiltComponents.ComposableC.Builder builder);
  }

  /**
   * The ComposableScoped annotation means any binding marked with that scope is created once per
   * ComposableC instance and shared by everything resolved from it. Building a new ComposableC
   * yields fresh instances. The component lists no modules, so apart from what its builder seeds,
   * it draws only on ActivityC and that component's ancestors. Its accessors are whatever
   * MicroContainerEntryPoint and ComposableComponent declare.
   */
  @Subcomponent
  @ComposableScoped
  public abstract static class ComposableC implements MicroContainerEntryPoint, ComposableComponent, GeneratedComponent {
    /**
     * Everything on this builder comes from ComposableComponentBuilder. Dagger supplies the
     * implementation, and ComposableCBuilderModule exposes it under that interface.
     */
    @Subcomponent.Builder
    interface Builder extends ComposableComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC, so each FragmentC is a child of the component of the activity hosting
   * the fragment. Fragment graphs can inject activity, retained and singleton bindings, but no
   * view bindings, which sit below rather than above.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Maps FragmentComponentBuilder to FragmentC.Builder. For example, when a fragment listed on
     * FragmentC attaches, Hilt's FragmentComponentManager takes the host activity's component and
     * uses FragmentComponentBuilderEntryPoint to get this builder. It passes in the fragment and
     * builds a FragmentC. The fragment's base class then casts that component to its own injector
     * interface, say SplashFragment_GeneratedInjector, and calls inject.
     */
    @Binds
    FragmentComponentBuilder bind(App_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * FragmentC implements one injector interface for each injected fragment or dialog. Because each
   * fragment's base class casts the fragment component to its own injector, every such fragment
   * must appear in this list. Simple-name clashes are written fully qualified:
   * GroupMembersFragment, ProfileFragment and VideoPlayerFragment each exist in two packages.
   * DefaultViewModelFactories.FragmentEntryPoint supplies the fragment's default view model
   * factory. Its one module attaches ViewWithFragmentC as its child.
   */
  @Subcomponent(
      modules = App_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, ActivityWallFragment_GeneratedInjector, AccountLinkBottomSheet_GeneratedInjector, RecoverDialog_GeneratedInjector, ResendDialog_GeneratedInjector, VerificationDialog_GeneratedInjector, SignInEmailFragment_GeneratedInjector, LocationFragment_GeneratedInjector, OAuthLoginFragment_GeneratedInjector, VerificationCodeFragment_GeneratedInjector, PermissionsFragment_GeneratedInjector, SignInPhoneFragment_GeneratedInjector, ProfileFragment_GeneratedInjector, ReferFragment_GeneratedInjector, ResetFragment_GeneratedInjector, SignInFragment_GeneratedInjector, SignUpFragment_GeneratedInjector, ChatMediaLinksDialog_GeneratedInjector, ReactionsDetailDialog_GeneratedInjector, BroadcastMembersFragment_GeneratedInjector, BroadcastSettingsFragment_GeneratedInjector, ComposeBroadcastFragment_GeneratedInjector, ComposeNewFragment_GeneratedInjector, GroupMembersFragment_GeneratedInjector, GroupSettingsFragment_GeneratedInjector, AddNewMemberFragment_GeneratedInjector, GroupHandoffFragment_GeneratedInjector, OneOnOneSettingsFragment_GeneratedInjector, MainListFragment_GeneratedInjector, DirectChatFragment_GeneratedInjector, VideoPlayerFragment_GeneratedInjector, SelfActionsDialog_GeneratedInjector, PostLocationFragment_GeneratedInjector, PostSettingsFragment_GeneratedInjector, PostTagPeopleFragment_GeneratedInjector, AccountSettingsFragment_GeneratedInjector, BadgeDetailPostFragment_GeneratedInjector, BlockedAccountsFragment_GeneratedInjector, DashboardFragment_GeneratedInjector, TrophyDetailFragment_GeneratedInjector, InterestsFragment_GeneratedInjector, LeaderboardsFragment_GeneratedInjector, LeaderboardListFragment_GeneratedInjector, MembershipFragment_GeneratedInjector, MembershipListFragment_GeneratedInjector, SpotlightDetailFragment_GeneratedInjector, TrophyCaseFragment_GeneratedInjector, CountryCodeDialog_GeneratedInjector, ShareDialog_GeneratedInjector, DeactivateDialog_GeneratedInjector, GuestLoginDialog_GeneratedInjector, ChatSelectionFragment_GeneratedInjector, TermsConditionsDialog_GeneratedInjector, TermsConditionsFragment_GeneratedInjector, DummyViewFragment_GeneratedInjector, GridPostFragment_GeneratedInjector, DiscoverGroupsFragment_GeneratedInjector, GroupHashTagListFragment_GeneratedInjector, GroupSeeAllListFragment_GeneratedInjector, SearchGroupsRecentListFragment_GeneratedInjector, GroupSearchListFragment_GeneratedInjector, SearchGroupsAllListFragment_GeneratedInjector, DiscoverHashTagFragment_GeneratedInjector, DiscoverPostFragment_GeneratedInjector, DiscoverFragment_GeneratedInjector, DiscoverPeopleFragment_GeneratedInjector, PeopleHashTagListFragment_GeneratedInjector, PeopleSeeAllListFragment_GeneratedInjector, SearchPeoplesRecentListFragment_GeneratedInjector, SearchPeoplesAllListFragment_GeneratedInjector, CropImageFragment_GeneratedInjector, GalleryFragment_GeneratedInjector, GalleryPreviewFragment_GeneratedInjector, SelectGifFragment_GeneratedInjector, PostCameraFragment_GeneratedInjector, VideoTrimFragment_GeneratedInjector, CreateGroupFragment_GeneratedInjector, GroupDetailFragment_GeneratedInjector, EditGroupFragment_GeneratedInjector, GroupFragment_GeneratedInjector, GroupInfoFragment_GeneratedInjector, InviteMembersFragment_GeneratedInjector, GroupInvitesFragment_GeneratedInjector, MainGroupsFragment_GeneratedInjector, app.dranevik.groups.ui.fragments.members.GroupMembersFragment_GeneratedInjector, MyGroupsFragment_GeneratedInjector, GroupPendingRequestFragment_GeneratedInjector, HighlightCategoryFragment_GeneratedInjector, HighlightCreateFragment_GeneratedInjector, HighlightPostFragment_GeneratedInjector, MainFragment_GeneratedInjector, MediaBlogChannelFragment_GeneratedInjector, BookmarksFragment_GeneratedInjector, MediaChannelFragment_GeneratedInjector, ChannelPostFragment_GeneratedInjector, ChannelsFragment_GeneratedInjector, MediaDashboardFragment_GeneratedInjector, DownloadsFragment_GeneratedInjector, EpisodesFragment_GeneratedInjector, FavoritesFragment_GeneratedInjector, HashTagSearchFragment_GeneratedInjector, MediaLibraryFragment_GeneratedInjector, MediaLinkChannelFragment_GeneratedInjector, PlayScreenFragment_GeneratedInjector, PodcastChannelFragment_GeneratedInjector, PodcastEpisodesFragment_GeneratedInjector, app.dranevik.media_center.ui.video_player.VideoPlayerFragment_GeneratedInjector, NotificationFragment_GeneratedInjector, WebFragment_GeneratedInjector, AppListFragment_GeneratedInjector, CreatePostFragment_GeneratedInjector, PostDetailsFragment_GeneratedInjector, PostMediaPreviewFragment_GeneratedInjector, PostPreviewImageFragment_GeneratedInjector, PostPreviewVideoFragment_GeneratedInjector, AddAccountBottomSheet_GeneratedInjector, SwitchAccountDialog_GeneratedInjector, FollowersFragment_GeneratedInjector, FollowingsFragment_GeneratedInjector, HelpFragment_GeneratedInjector, PostListFragment_GeneratedInjector, MediaFragment_GeneratedInjector, MentionsFragment_GeneratedInjector, MyUsersFragment_GeneratedInjector, PendingRequestsFragment_GeneratedInjector, app.dranevik.profile.ui.fragments.profile.ProfileFragment_GeneratedInjector, ReelsFragment_GeneratedInjector, RewardsFragment_GeneratedInjector, ProfileSettingsFragment_GeneratedInjector, TokensFragment_GeneratedInjector, AudioPlayerFragment_GeneratedInjector, SplashFragment_GeneratedInjector, GeneratedComponent {
    // The Fragment setter and build() are inherited from FragmentComponentBuilder, so the fragment
    // instance becomes a binding inside the FragmentC it builds. Dagger implements the interface.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Installed in SingletonC rather than ActivityRetainedC. Services are therefore children of the
   * application component and cannot inject any retained, activity or fragment binding.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Maps ServiceComponentBuilder to ServiceC.Builder. SingletonC implements
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint, which Hilt's service manager uses
     * to get the builder from this binding.
     */
    @Binds
    ServiceComponentBuilder bind(App_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * ServiceC lists no modules and implements no service injector interfaces, so it exposes only
   * what ServiceComponent declares. Everything it can provide comes from SingletonC plus the
   * Service passed to its builder.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Builder that takes the Service instance through the setter inherited from
     * ServiceComponentBuilder before build(). Dagger supplies the implementation.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC is built below a retained component. A new
   * ActivityC is made for every activity instance, while the parent and its ActivityRetainedScoped
   * instances are shared across those recreations.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Maps ActivityComponentBuilder to ActivityC.Builder. ActivityRetainedC implements
     * ActivityComponentManager.ActivityComponentBuilderEntryPoint, and Hilt's activity manager
     * gets the builder through that entry point once the retained component exists.
     */
    @Binds
    ActivityComponentBuilder bind(App_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * The three App_HiltComponents builder modules make FragmentC, ComposableC and ViewC children of
   * this component. The two HiltWrapper modules add Hilt's activity-level bindings, including the
   * default view model factory. The injector interfaces cover exactly two activities, HostActivity
   * and ExoPlayerFullscreenActivity, so another injected activity needs its injector added here.
   * The entry points let Hilt's managers fetch child builders and create the view model factory
   * from the activity's graph.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          App_HiltComponents.FragmentCBuilderModule.class,
          App_HiltComponents.ComposableCBuilderModule.class,
          App_HiltComponents.ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ExoPlayerFullscreenActivity_GeneratedInjector, HostActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, ComposableComponentBuilderEntryPoint, GeneratedComponent {
    // The Activity setter and build() are inherited from ActivityComponentBuilder, so each
    // ActivityC holds the activity it was built for. Dagger supplies the implementation.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, so each ViewModelC sits beside, not
   * below, the activity graph. That is why view models survive activity recreation and cannot
   * depend on anything bound only in ActivityC or FragmentC.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Maps ViewModelComponentBuilder to ViewModelC.Builder. Hilt's view model factory uses this
     * builder to make one ViewModelC for each view model it creates. It then reads that
     * component's provider map through HiltViewModelFactory.ViewModelFactoriesEntryPoint, which
     * ViewModelC implements.
     */
    @Binds
    ViewModelComponentBuilder bind(App_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Installed in SingletonC, making ActivityRetainedC a direct child of the application component.
   * Retained graphs therefore see every singleton binding but nothing from services.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Maps ActivityRetainedComponentBuilder to ActivityRetainedC.Builder. SingletonC exposes the
     * builder through
     * HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
     * which Hilt's retained-component manager calls when an activity first needs its retained
     * graph.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        App_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * ActivityRetainedScoped bindings live once per ActivityRetainedC, which lasts across
   * configuration changes of the same activity. The KeyModule entries register which view model
   * classes Hilt's factory may create, and each must match a BindsModule on ViewModelC. The fully
   * qualified entries avoid simple-name clashes with the imported modules. The final two modules
   * make ActivityC and ViewModelC children, so both can use these retained instances.
   * ActivityRetainedLifecycleEntryPoint exposes the lifecycle bound by the first module.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_BindModule.class,
          HiltWrapper_NavigationBindModule.class,
          NavigationBindModule.class,
          OptionalMultiBindingsModule.class,
          AccountLinkBottomSheetVm_HiltModules.KeyModule.class,
          AccountSettingsViewModel_HiltModules.KeyModule.class,
          ActivityWallViewModel_HiltModules.KeyModule.class,
          AddAccountBottomSheetViewModel_HiltModules.KeyModule.class,
          AddNewMemberViewModel_HiltModules.KeyModule.class,
          AppListViewModel_HiltModules.KeyModule.class,
          AudioPlayerViewModel_HiltModules.KeyModule.class,
          BadgeDetailPostViewModel_HiltModules.KeyModule.class,
          BlockedAccountsVm_HiltModules.KeyModule.class,
          BroadcastSettingsViewModel_HiltModules.KeyModule.class,
          ChannelPostViewModel_HiltModules.KeyModule.class,
          ChannelViewModel_HiltModules.KeyModule.class,
          ChannelsFragmentViewModel_HiltModules.KeyModule.class,
          ChatMediaLinksViewModel_HiltModules.KeyModule.class,
          ChatSelectionVm_HiltModules.KeyModule.class,
          ComposeBroadcastViewModel_HiltModules.KeyModule.class,
          ComposeNewViewModel_HiltModules.KeyModule.class,
          CountryCodeVm_HiltModules.KeyModule.class,
          CreateGroupViewModel_HiltModules.KeyModule.class,
          CreatePostViewModel_HiltModules.KeyModule.class,
          CropImageViewModel_HiltModules.KeyModule.class,
          DashboardViewModel_HiltModules.KeyModule.class,
          DeactivateVm_HiltModules.KeyModule.class,
          DirectChatViewModel_HiltModules.KeyModule.class,
          DiscoverGroupsViewModel_HiltModules.KeyModule.class,
          DiscoverHashTagViewModel_HiltModules.KeyModule.class,
          DiscoverPeopleViewModel_HiltModules.KeyModule.class,
          DiscoverPostViewModel_HiltModules.KeyModule.class,
          DiscoverViewModel_HiltModules.KeyModule.class,
          EditGroupViewModel_HiltModules.KeyModule.class,
          EpisodesViewModel_HiltModules.KeyModule.class,
          FollowersViewModel_HiltModules.KeyModule.class,
          FollowingsViewModel_HiltModules.KeyModule.class,
          GalleryPreviewViewModel_HiltModules.KeyModule.class,
          GalleryViewModel_HiltModules.KeyModule.class,
          GridPostViewModel_HiltModules.KeyModule.class,
          GroupDetailsViewModel_HiltModules.KeyModule.class,
          GroupHandoffViewModel_HiltModules.KeyModule.class,
          GroupHashTagListViewModel_HiltModules.KeyModule.class,
          GroupInfoViewModel_HiltModules.KeyModule.class,
          GroupInvitesViewModel_HiltModules.KeyModule.class,
          GroupMemberActionViewModel_HiltModules.KeyModule.class,
          GroupMembersViewModel_HiltModules.KeyModule.class,
          app.dranevik.groups.ui.fragments.members.GroupMembersViewModel_HiltModules.KeyModule.class,
          GroupPendingRequestViewModel_HiltModules.KeyModule.class,
          GroupSearchListViewModel_HiltModules.KeyModule.class,
          GroupSeeAllListViewModel_HiltModules.KeyModule.class,
          GroupSettingsViewModel_HiltModules.KeyModule.class,
          GroupViewModel_HiltModules.KeyModule.class,
          GuestLoginVm_HiltModules.KeyModule.class,
          HashTagSearchViewModel_HiltModules.KeyModule.class,
          HelpViewModel_HiltModules.KeyModule.class,
          HighlightCategoryViewModel_HiltModules.KeyModule.class,
          HighlightCreateViewModel_HiltModules.KeyModule.class,
          HighlightPostViewModel_HiltModules.KeyModule.class,
          HostActivityVM_HiltModules.KeyModule.class,
          InterestsViewModel_HiltModules.KeyModule.class,
          InviteMembersViewModel_HiltModules.KeyModule.class,
          LeaderboardListViewModel_HiltModules.KeyModule.class,
          LeaderboardsViewModel_HiltModules.KeyModule.class,
          LocationViewModel_HiltModules.KeyModule.class,
          MainFragmentViewModel_HiltModules.KeyModule.class,
          MainGroupsPageViewModel_HiltModules.KeyModule.class,
          MainListViewModel_HiltModules.KeyModule.class,
          MediaBlogChannelViewModel_HiltModules.KeyModule.class,
          MediaDashboardViewModel_HiltModules.KeyModule.class,
          MediaLibraryViewModel_HiltModules.KeyModule.class,
          MediaViewModel_HiltModules.KeyModule.class,
          MembershipListViewModel_HiltModules.KeyModule.class,
          MembershipViewModel_HiltModules.KeyModule.class,
          MentionsViewModel_HiltModules.KeyModule.class,
          MyGroupsViewModel_HiltModules.KeyModule.class,
          MyUsersViewModel_HiltModules.KeyModule.class,
          NotificationViewModel_HiltModules.KeyModule.class,
          OAuthLoginViewModel_HiltModules.KeyModule.class,
          OneOnOneSettingsViewModel_HiltModules.KeyModule.class,
          OtherActionsDialogVm_HiltModules.KeyModule.class,
          PendingRequestsViewModel_HiltModules.KeyModule.class,
          PeopleHashTagListViewModel_HiltModules.KeyModule.class,
          PeopleSeeAllListViewModel_HiltModules.KeyModule.class,
          PermissionsViewModel_HiltModules.KeyModule.class,
          PlayerPreviewViewModel_HiltModules.KeyModule.class,
          PodcastChannelViewModel_HiltModules.KeyModule.class,
          PostCameraViewModel_HiltModules.KeyModule.class,
          PostDetailViewModel_HiltModules.KeyModule.class,
          PostListViewModel_HiltModules.KeyModule.class,
          PostMediaPreviewViewModel_HiltModules.KeyModule.class,
          PostSettingsViewModel_HiltModules.KeyModule.class,
          PostTagSettingsViewModel_HiltModules.KeyModule.class,
          ProfileSettingsViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          app.dranevik.profile.ui.fragments.profile.ProfileViewModel_HiltModules.KeyModule.class,
          ReactionsDetailViewModel_HiltModules.KeyModule.class,
          RecoverViewModel_HiltModules.KeyModule.class,
          ReelsViewModel_HiltModules.KeyModule.class,
          ReferViewModel_HiltModules.KeyModule.class,
          ResendViewModel_HiltModules.KeyModule.class,
          ResetViewModel_HiltModules.KeyModule.class,
          RewardsViewModel_HiltModules.KeyModule.class,
          SearchGroupAllListViewModel_HiltModules.KeyModule.class,
          SearchGroupRecentListViewModel_HiltModules.KeyModule.class,
          SearchPeopleAllListViewModel_HiltModules.KeyModule.class,
          app.dranevik.discover.ui.fragments.people.search_people.SearchPeopleAllListViewModel_HiltModules.KeyModule.class,
          SelectGifViewModel_HiltModules.KeyModule.class,
          SelfActionsDialogVm_HiltModules.KeyModule.class,
          ShareVm_HiltModules.KeyModule.class,
          SignInEmailViewModel_HiltModules.KeyModule.class,
          SignInPhoneViewModel_HiltModules.KeyModule.class,
          SignInViewModel_HiltModules.KeyModule.class,
          SignUpViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          SpotlightDetailViewModel_HiltModules.KeyModule.class,
          SwitchAccountViewModel_HiltModules.KeyModule.class,
          TermsConditionsVM_HiltModules.KeyModule.class,
          TokensViewModel_HiltModules.KeyModule.class,
          TrophyCaseViewModel_HiltModules.KeyModule.class,
          TrophyDetailViewModel_HiltModules.KeyModule.class,
          VerificationCodeViewModel_HiltModules.KeyModule.class,
          VerificationVm_HiltModules.KeyModule.class,
          VideoPlayerViewModel_HiltModules.KeyModule.class,
          app.dranevik.media_center.ui.video_player.VideoPlayerViewModel_HiltModules.KeyModule.class,
          VideoTrimViewModel_HiltModules.KeyModule.class,
          WebViewModel_HiltModules.KeyModule.class,
          App_HiltComponents.ActivityCBuilderModule.class,
          App_HiltComponents.ViewModelCBuilderModule.class
      }
  )
  @dagger.hilt.android.scopes.ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Extends ActivityRetainedComponentBuilder and adds nothing. The retained component is built
    // without an activity instance, which is what lets it outlive a single activity. Dagger
    // supplies the implementation.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Component(
      modules = {
          AdsDataSourceModule.class,
          AppConfigModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          CacheModule.class,
          app.dranevik.feature.profile.usecase.di.CacheModule.class,
          CoroutinesModule.class,
          DataSourceBindModule.class,
          DataSourceModule.class,
          app.dranevik.feature.profile.impl.di.DataSourceModule.class,
          DeeplinkModule.class,
          HiltWrapper_DataSourceModule.class,
          app.dranevik.feature.chat.impl.di.HiltWrapper_DataSourceModule.class,
          app.dranevik.feature.datasource_impl.datasource.remote.di.HiltWrapper_DataSourceModule.class,
          app.dranevik.feature.groups.impl.di.HiltWrapper_DataSourceModule.class,
          app.dranevik.feature.highlight.impl.di.HiltWrapper_DataSourceModule.class,
          app.dranevik.feature.media.center.impl.di.HiltWrapper_DataSourceModule.class,
          app.dranevik.feature.membership.datasource_impl.di.HiltWrapper_DataSourceModule.class,
          app.dranevik.feature.post.impl.di.HiltWrapper_DataSourceModule.class,
          app.dranevik.whitelabel.actiondashboard.impl.di.HiltWrapper_DataSourceModule.class,
          app.dranevik.whitelabel.appsetup.impl.di.HiltWrapper_DataSourceModule.class,
          app.dranevik.whitelabel.navigation.impl.di.HiltWrapper_DataSourceModule.class,
          app.dranevik.whitelabel.onboarding.impl.di.HiltWrapper_DataSourceModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_HiltBinder_SingletonComponentModule.class,
          app.dranevik.activity.wall.router.HiltWrapper_HiltBinder_SingletonComponentModule.class,
          app.dranevik.auth.HiltWrapper_HiltBinder_SingletonComponentModule.class,
          app.dranevik.coredb.HiltWrapper_HiltBinder_SingletonComponentModule.class,
          app.dranevik.dashboard.router.HiltWrapper_HiltBinder_SingletonComponentModule.class,
          app.dranevik.device.countrycode.impl.HiltWrapper_HiltBinder_SingletonComponentModule.class,
          app.dranevik.dialog.router.HiltWrapper_HiltBinder_SingletonComponentModule.class,
          app.dranevik.feature.activity.wall.impl.datasource.remote.HiltWrapper_HiltBinder_SingletonComponentModule.class,
          app.dranevik.feature.activity.wall.usecase.HiltWrapper_HiltBinder_SingletonComponentModule.class,
          app.dranevik.feature.ads.impl.HiltWrapper_HiltBinder_SingletonComponentModule.class,
          app.dranevik.feature.auth.impl.HiltWrapper_HiltBinder_SingletonComponentModule.class,
          app.dranevik.feature.auth.usecase.impl.HiltWrapper_HiltBinder_SingletonComponentModule.class,
          app.dranevik.feature.chat.impl.HiltWrapper_HiltBinder_SingletonComponentModule.class,
          app.dranevik.feature.chat.usecase.HiltWrapper_HiltBinder_SingletonComponentModule.class,
          app.dranevik.feature.datasource_impl.datasource.remote.HiltWrapper_HiltBinder_SingletonComponentModule.class,
          app.dranevik.feature.discover.impl.HiltWrapper_HiltBinder_SingletonComponentModule.class,
          app.dranevik.feature.gamification.impl.HiltWrapper_HiltBinder_SingletonComponentModule.class,
          app.dranevik.feature.gamification.usecase.impl.HiltWrapper_HiltBinder_SingletonComponentModule.class,
          app.dranevik.feature.groups.impl.impl.HiltWrapper_HiltBinder_SingletonComponentModule.class,
          app.dranevik.feature.groups.usecase.HiltWrapper_HiltBinder_SingletonComponentModule.class,
          app.dranevik.feature.highlight.impl.datasource.remote.HiltWrapper_HiltBinder_SingletonComponentModule.class,
          app.dranevik.feature.highlight.usecase.impl.HiltWrapper_HiltBinder_SingletonComponentModule.class,
          app.dranevik.feature.media.center.impl.datasource.remote.HiltWrapper_HiltBinder_SingletonComponentModule.class,
          app.dranevik.feature.media.center.usecase.mapper.HiltWrapper_HiltBinder_SingletonComponentModule.class,
          app.dranevik.feature.membership.datasource_impl.datasource.remote.HiltWrapper_HiltBinder_SingletonComponentModule.class,
          app.dranevik.feature.notificationcenter.domain.usecase.HiltWrapper_HiltBinder_SingletonComponentModule.class,
          app.dranevik.feature.post.impl.datasource.HiltWrapper_HiltBinder_SingletonComponentModule.class,
          app.dranevik.feature.post.usecase.impl.HiltWrapper_HiltBinder_SingletonComponentModule.class,
          app.dranevik.feature.profile.impl.network.HiltWrapper_HiltBinder_SingletonComponentModule.class,
          app.dranevik.feature.profile.usecase.HiltWrapper_HiltBinder_SingletonComponentModule.class,
          app.dranevik.groups.HiltWrapper_HiltBinder_SingletonComponentModule.class,
          app.dranevik.highlight.router.HiltWrapper_HiltBinder_SingletonComponentModule.class,
          app.dranevik.media_center.HiltWrapper_HiltBinder_SingletonComponentModule.class,
          app.dranevik.network.HiltWrapper_HiltBinder_SingletonComponentModule.class,
          app.dranevik.notification.router.HiltWrapper_HiltBinder_SingletonComponentModule.class,
          app.dranevik.patform.file.impl.HiltWrapper_HiltBinder_SingletonComponentModule.class,
          app.dranevik.platform.uri.impl.HiltWrapper_HiltBinder_SingletonComponentModule.class,
          app.dranevik.profile.HiltWrapper_HiltBinder_SingletonComponentModule.class,
          app.dranevik.whitelabel.actiondashboard.impl.HiltWrapper_HiltBinder_SingletonComponentModule.class,
          app.dranevik.whitelabel.actiondashboard.usecase.impl.HiltWrapper_HiltBinder_SingletonComponentModule.class,
          app.dranevik.whitelabel.appsetup.impl.HiltWrapper_HiltBinder_SingletonComponentModule.class,
          app.dranevik.whitelabel.appsetup.usecase.impl.HiltWrapper_HiltBinder_SingletonComponentModule.class,
          app.dranevik.whitelabel.navigation.impl.HiltWrapper_HiltBinder_SingletonComponentModule.class,
          app.dranevik.whitelabel.onboarding.impl.HiltWrapper_HiltBinder_SingletonComponentModule.class,
          app.dranevik.whitelabel.onboarding.usecase.HiltWrapper_HiltBinder_SingletonComponentModule.class,
          HiltWrapper_SocketProvideModule.class,
          MediaServiceBindModule.class,
          MediaServiceModule.class,
          NavigationModule.class,
          NetworkModule.class,
          SocketModule.class,
          SocketProvideModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, SingletonComponent, GeneratedComponent {
  }
}
