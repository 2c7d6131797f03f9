/*
 * Defines the contract for the profile screen in an Orbit MVI setup. The view model is a
 * ContainerHost that holds a single State and emits one-off SideEffect values, and the UI sends
 * user actions to it as Intent objects through dispatch. Navigation is handed off to a separate
 * Router, so the view model does not move between screens itself. A few view-model members sit
 * outside that loop and are called or observed directly.
 */
package app.dranevik.profile.ui.fragments.profile

import androidx.paging.PagingData

import app.dranevik.core.Text
import app.dranevik.core.status.CreateDialogActions
import app.dranevik.core.status.FollowStatus
import app.dranevik.coreui.bottomsheet.SelfActions
import app.dranevik.feature.chat.model.Room
import app.dranevik.feature.gamification.model.Badge
import app.dranevik.feature.gamification.model.livebadge.LiveBadge
import app.dranevik.feature.highlight.api.network.response.HighlightsInfoDto
import app.dranevik.feature.highlight.model.HighlightInfo
import app.dranevik.feature.profile.model.AccountAnalytics
import app.dranevik.feature.profile.model.HighlightStats
import app.dranevik.feature.profile.model.InfluenceWidget
import app.dranevik.feature.profile.model.Profile
import app.dranevik.feature.profile.model.ProfileDialogModel
import app.dranevik.profile.data.ui.ProfileFilterModel
import app.dranevik.profile.ui.dialogs.actions.other.OtherActions
import app.dranevik.whitelabel.onboarding.api.response.ProfilePhotoDto
import app.dranevik.whitelabel.onboarding.model.Trophy
import app.dranevik.whitelabel.onboarding.model.chatsettings.WhiteLabelChatSetting
import app.dranevik.whitelabel.onboarding.model.profile.ProfileSettingsWhitelabel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

import org.orbitmvi.orbit.ContainerHost

interface ProfileContract {

  /**
   * Navigation targets the profile logic can reach. Most are suspend and must be called from a
   * coroutine. Four are plain functions: newRootToSignIn, navigateToTermsAndConditions,
   * navigateCreateHighlight and navigateCreatePost.
   */
  interface Router {
    suspend fun navigateMyUsers(
      userName: String,
      followerCount: Long,
      followingCount: Long,
      accountId: Long,
      isSelf: Boolean
    )

    fun newRootToSignIn()
    /**
     * The follow flags go along with the back navigation, so the caller passes the follow state as
     * it is at that moment.
     */
    suspend fun navigateBack(
      accountId: Long,
      isFollowing: Boolean,
      isFollowRequested: Boolean
    )

    suspend fun navigateToHighlightPosts(
      highlightTitle: String,
      highlightId: String,
      accountId: Long
    )

    suspend fun navigateTokens()
    suspend fun navigateToSignIn()
    suspend fun navigateToDiscoverHashtag(hashtag: String)
    suspend fun navigateToBadgeDetail(badge: Badge)
    suspend fun navigateToChat(room: Room)
    suspend fun navigateToHighlightEdit(highlight: HighlightInfo)
    suspend fun navigateToAppList()
    suspend fun navigateAccountSettings()
    suspend fun navigateProfileSettings()
    suspend fun navigateToActivity()
    suspend fun navigateHelp()
    fun navigateToTermsAndConditions()
    fun navigateCreateHighlight()
    fun navigateCreatePost()
    suspend fun navigateToTrophyCase(accountId: Long)
  }

  /**
   * Only showBack, selfAccountId and accountId have no default. isSelf and isBlocked both default
   * to true and followStatus defaults to NOT_FOLLOWER, so a fresh State reads as a blocked self
   * profile until these fields are set. Nullable fields stay null until filled.
   */
  data class State(
    val showBack: Boolean,
    val selfAccountId: Long,
    val accountId: Long,
    val isChatEnabled: Boolean = false,
    val isSelf: Boolean = true,
    val isBlocked: Boolean = true,
    val highLights: List<HighlightsInfoDto> = listOf(),
    val badgeList: List<Badge> = listOf(),
    val influenceWidget: InfluenceWidget? = null,
    val profile: Profile? = null,
    val accountAnalytics: AccountAnalytics? = null,
    val followStatus: FollowStatus = FollowStatus.NOT_FOLLOWER,
    val isLoading: Boolean = false,
    val trophyWL: Trophy? = null,
    val liveBadge: LiveBadge? = null,
    val profileSettingsWhitelabel: ProfileSettingsWhitelabel? = null,
    val chatSettingsWhitelabel: WhiteLabelChatSetting? = null,
    val profileFilterList: List<ProfileFilterModel> = listOf(),
    val verificationLogoUrl: String? = null,
  )

  /**
   * One-off events for the UI. Unlike State, these are not kept after they are emitted.
   */
  sealed class SideEffect {
    data class ProfileImages(val imageList: List<String>) : SideEffect()
    object ShowSwitchAccountDialog : SideEffect()
    /**
     * Carries the two State flags of the same names, so the receiver gets them with the event.
     */
    data class ProfileActions(val isSelf: Boolean, val isBlocked: Boolean) : SideEffect()
    data class ShowHighlightOptionsDialog(val highlightsInfoDto: HighlightsInfoDto) : SideEffect()
    data class DisplayMessage(val message: String) : SideEffect()
    data class ServerError(val text: Text) : SideEffect()
    data class GetAccountListError(val text: Text) : SideEffect()
    /**
     * Takes x and y in the same form that appBarPlusClick receives them.
     */
    data class ShowPostDialog(val x: Int, val y: Int) : SideEffect()
    data class ProfileMessage(val message: String) : SideEffect()
    data class ShowGuestDialog(val isGuest: Boolean) : SideEffect()
    object ShowShareDialog : SideEffect()
    object FollowRequested : SideEffect()
  }

  /**
   * As a ContainerHost, it exposes state and side effects through its Orbit container.
   * hasMediaHighlights is a var and hasMedias is a MutableStateFlow, so code outside the view
   * model can change both.
   */
  interface ViewModel : ContainerHost<State, SideEffect> {
    /**
     * Paged highlight statistics, consumed as a PagingData flow.
     */
    val highlightStats: Flow<PagingData<HighlightStats>>
    var hasMediaHighlights: Boolean
    val hasMedias: MutableStateFlow<Boolean>
    val onboardFlow: Flow<ProfilePhotoDto>
    val isGuest: Boolean
    val isMyProfile: Boolean
    fun appBarPlusClick(x: Int, y: Int)
    fun profileChange(profileDialogModel: ProfileDialogModel)
    fun loadUserMedias(accountId: Long)
    fun listenVerificationSettingsWhiteLabel()
    /**
     * Single entry point for every Intent.
     */
    fun dispatch(intent: Intent)
  }

  /**
   * Being sealed, a when over Intent can cover every case without an else branch.
   */
  sealed interface Intent {
    object BackClick : Intent

    object FollowersClick : Intent

    object ActionsClick : Intent

    /**
     * Self-profile actions and other-profile actions use separate action types, so each is wrapped
     * in its own intent.
     */
    data class SelfActionClick(val action: SelfActions) : Intent

    data class OtherActionClick(val action: OtherActions) : Intent

    object FollowingClick : Intent

    object MessageClick : Intent

    object FollowClick : Intent

    data class BadgeClick(val badge: Badge) : Intent

    object ViewMoreBadges : Intent

    object ShareClick : Intent

    data class CreateDialogClick(val action: CreateDialogActions) : Intent

    /**
     * Delete needs only the id, while edit carries the full HighlightInfo.
     */
    data class HighlightDelete(val highlightId: String) : Intent
    data class HighlightEdit(val highlight: HighlightInfo) : Intent

    /**
     * Click and long click carry the HighlightsInfoDto type that State.highLights holds, not
     * HighlightInfo.
     */
    data class HighlightClick(val highlightsInfoDto: HighlightsInfoDto) : Intent

    data class HighlightLongClick(val highlightsInfoDto: HighlightsInfoDto) : Intent

    object UserNameClick : Intent

    data class HashTagClick(val hashtag: String) : Intent

    object TokensClick : Intent

    object ProfileImageClick : Intent

  }
}
