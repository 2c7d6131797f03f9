/*
 * Drives a profile screen with an Orbit MVI container. The injected use cases feed a single
 * ProfileContract.State, and user actions become intents that reduce that state, post one-off side
 * effects or call the router. On creation the container starts a set of listeners, most through
 * repeatOnSubscription, so they are active only while the UI subscribes. Heavier work is handed to
 * closure objects launched in viewModelScope, several on the IO dispatcher. The viewed account id
 * comes from the saved state and decides whether this is the user's own profile, which gates
 * navigation and follow actions.
 */
package app.dranevik.profile.ui.fragments.profile

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.dranevik.core.AppInfoSource
import app.dranevik.core.Text
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.core.status.CreateDialogActions
import app.dranevik.core.status.FollowStatus
import app.dranevik.coreui.R
import app.dranevik.coreui.bottomsheet.SelfActions
import app.dranevik.feature.activity.wall.usecase.AllMediaUseCase
import app.dranevik.feature.activity.wall.usecase.GetVerificationSettingsUseCase
import app.dranevik.feature.activity.wall.usecase.UserLiveEventListener
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.auth.api.UserStore
import app.dranevik.feature.auth.usecase.LogoutUseCase
import app.dranevik.feature.chat.usecase.MessageUseCases
import app.dranevik.feature.gamification.model.Badge
import app.dranevik.feature.gamification.usecase.BadgesUseCase
import app.dranevik.feature.gamification.usecase.LiveBadgeUseCase
import app.dranevik.feature.highlight.api.network.response.HighlightsInfoDto
import app.dranevik.feature.highlight.model.HighlightInfo
import app.dranevik.feature.highlight.usecase.HighlightDeleteUseCase
import app.dranevik.feature.highlight.usecase.LoadHighlightUsedUseCase
import app.dranevik.feature.profile.model.ProfileDialogModel
import app.dranevik.feature.profile.usecase.AccountAnalyticsUseCase
import app.dranevik.feature.profile.usecase.BlockUserUseCase
import app.dranevik.feature.profile.usecase.ChangeAccountUseCase
import app.dranevik.feature.profile.usecase.CheckFollowUseCase
import app.dranevik.feature.profile.usecase.FollowUseCase
import app.dranevik.feature.profile.usecase.GhostUserUseCase
import app.dranevik.feature.profile.usecase.InfluenceWidgetUse
import app.dranevik.feature.profile.usecase.ReadProfileUseCase
import app.dranevik.feature.profile.usecase.ReportUserUseCase
import app.dranevik.feature.profile.usecase.UnblockUseCase
import app.dranevik.feature.profile.usecase.UnfollowUsecase
import app.dranevik.feature.profile.usecase.cache.ProfileDao
import app.dranevik.feature.profile.usecase.paging.HighlightStatsPagingSource
import app.dranevik.network.Try
import app.dranevik.profile.ui.dialogs.actions.other.OtherActions
import app.dranevik.whitelabel.onboarding.api.OnboardingRepository
import app.dranevik.whitelabel.onboarding.usecase.GetChatSettingsUseCase
import app.dranevik.whitelabel.onboarding.usecase.GetProfileSettingsUseCase
import app.dranevik.whitelabel.onboarding.usecase.GetTrophyUseCase
import dagger.Lazy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import org.orbitmvi.orbit.viewmodel.container
import timber.log.Timber
import javax.inject.Inject

/**
 * Many dependencies are wrapped in dagger.Lazy, so those use cases are only created on their first
 * get(), inside an action. Dependencies marked internal are reachable by the closure classes in
 * the same module.
 */
class ProfileViewModel @Inject constructor(
    internal val router: ProfileContract.Router,
    internal val userLiveEventListener: Lazy<UserLiveEventListener>,
    internal val initiateChatUseCase: Lazy<MessageUseCases.InitiateChat>,
    internal val loadHighlightUsedUseCase: Lazy<LoadHighlightUsedUseCase>,
    private val highlightStatsFactory: HighlightStatsPagingSource.Factory,
    private val highlightDeleteUseCase: Lazy<HighlightDeleteUseCase>,
    internal val badgesUseCase: BadgesUseCase,
    internal val liveBadgeUseCase: LiveBadgeUseCase,
    internal val influenceWidgetUse: InfluenceWidgetUse,
    internal val trophyUseCase: GetTrophyUseCase,
    private val allMediaUseCase: AllMediaUseCase,
    internal val logoutUseCase: Lazy<LogoutUseCase>,
    internal val followUseCase: Lazy<FollowUseCase>,
    internal val unfollowUseCase: Lazy<UnfollowUsecase>,
    internal val reportUseCase: Lazy<ReportUserUseCase>,
    internal val ghostUseCase: Lazy<GhostUserUseCase>,
    internal val blockUseCase: Lazy<BlockUserUseCase>,
    internal val unblockUseCase: Lazy<UnblockUseCase>,
    internal val readProfileUseCase: ReadProfileUseCase,
    internal val checkFollowUseCase: CheckFollowUseCase,
    internal val analyticsUseCase: AccountAnalyticsUseCase,
    private val changeAccountUseCase: Lazy<ChangeAccountUseCase>,
    internal val getChatSettingsUseCase: GetChatSettingsUseCase,
    internal val profileSettingsUseCase: GetProfileSettingsUseCase,
    internal val verificationSettingsUseCase: GetVerificationSettingsUseCase,
    internal val userStore: UserStore,
    internal val dispatchers: CoroutineDispatchers,
    internal val profileDao: ProfileDao,
    internal val appInfoSource: AppInfoSource,
    internal val accountSource: AccountSource,
    savedStateHandle: SavedStateHandle,
    onboardRepository: OnboardingRepository
) : ViewModel(), ProfileContract.ViewModel {
    // Exposed as the repository provides it; nothing in this class collects it.
    override val onboardFlow = onboardRepository.provideAvatarList()

    // Starts as true so the UI treats the profile as having media until loadUserMedias reports
    // otherwise.
    override val hasMedias = MutableStateFlow(true)

    // Property initializers and init blocks run in textual order, so this log runs before
    // accountId and the container below are set up.
    init {
        Timber.tag("ACCOUNT_CHANGE").d("MenuProfileViewModel is called")
    }

    // Falls back to the signed-in account when no id was passed, so opening the screen without an
    // argument shows the user's own profile.
    private val accountId = savedStateHandle.get<Long>(ARG_ACCOUNT_ID) ?: accountSource.accountId
    // When the flag is absent, the back button is shown.
    private val showBack = savedStateHandle.get<Boolean>("SHOW_BACK") ?: true
    override val isGuest = accountSource.isGuest
    // This is the same comparison as isSelf in the initial state. Both are fixed at construction
    // and do not follow later account switches.
    override val isMyProfile = accountSource.accountId == accountId
    override var hasMediaHighlights: Boolean = false

    // The initial state receives the back flag, the signed-in id, the viewed id and isSelf. Orbit
    // runs onCreate when the container is first used, and it starts each listener as its own
    // intent.
    override val container =
        container<ProfileContract.State, ProfileContract.SideEffect>(
            ProfileContract.State(
                showBack,
                accountSource.accountId,
                accountId,
                isSelf = accountId == accountSource.accountId
            ),
            onCreate = {
                listenProfileWhiteLabel()
                listenVerificationSettingsWhiteLabel()
                listenTrophy()
                initProfile()
                listenChatConfig()
                initBadges()
                initAnalytics()
                initInfluenceWidget()
                checkFollow()
                updateSelfAccountId()
                listenInfluenceLive()
                getLiveBadge()
            })

    // Each intent gets its own coroutine in viewModelScope, so intents may run concurrently and
    // are cancelled when the view model is cleared.
    override fun dispatch(intent: ProfileContract.Intent) {
        viewModelScope.launch(block = ProfileViewModelDispatchClosure(intent, this@ProfileViewModel))
    }

    // Loads pages of 30 highlight stats for the viewed account, without placeholders. cachedIn
    // keeps loaded pages in viewModelScope, so a collector that re-subscribes after a
    // configuration change reuses them instead of reloading. The factory lambda builds a fresh
    // paging source each time the pager needs one, for example after invalidation.
    override val highlightStats = Pager(
        PagingConfig(pageSize = ITEMS_PER_PAGE, enablePlaceholders = false),
        pagingSourceFactory = { highlightStatsFactory.create(accountId) }
    ).flow.cachedIn(viewModelScope)

    // Launched outside the Orbit container because it only calls the router and touches no state.
    internal fun navigateToDiscoverHashtag(hashtag: String) {
        viewModelScope.launch {
            router.navigateToDiscoverHashtag(hashtag)
        }
    }

    // Passes the intent's syntax scope to the closure. That gives the closure state, reduce and
    // postSideEffect while it runs in viewModelScope rather than in the intent.
    internal fun navigateToHighlightPost(highlightsInfoDto: HighlightsInfoDto) = intent {
        viewModelScope.launch(block = ProfileViewModelNavigateToHighlightPostClosure1x1(this@intent, this@ProfileViewModel, highlightsInfoDto))
    }

    internal fun showHighlightOptionsDialog(highlightsInfoDto: HighlightsInfoDto) = intent(transformer = ProfileViewModelShowHighlightOptionsDialogClosure(highlightsInfoDto))

    internal fun editHighlight(highlight: HighlightInfo) = intent(transformer = ProfileViewModelEditHighlightClosure(highlight, this@ProfileViewModel))

    // Blocked for private profiles the user does not follow; see checkCanNavigate.
    internal fun viewMoreBadges() = intent {
        if (checkCanNavigate(state)) {
            router.navigateToTrophyCase(accountId)
        }
    }

    internal fun showTokens() = intent {
        if (checkCanNavigate(state)) {
            router.navigateTokens()
        }
    }

    // Deletes on the server first; the local list is only filtered after the call reports success.
    internal fun deleteHighLight(highlightId: String) = intent {
        when (val response = highlightDeleteUseCase.get().invoke(highlightId)) {
            is Try.Success -> {
                val currentHighlights = state.highLights
                // Removes every entry whose nested highlight id matches, so duplicates with that
                // id all go. With no match the list is unchanged.
                val filteredHighlights =
                    currentHighlights.filter { it.highlights.highlightId != highlightId }
                reduce(
                    ProfileViewModelDeleteHighLightClosure1x1(filteredHighlights)
                )
                // The confirmation text travels through the ServerError side effect, so the UI
                // shows success and failure messages the same way.
                postSideEffect(
                    ProfileContract.SideEffect.ServerError(
                        text = Text.ResText(
                            R.string.highlight_deleted
                        )
                    )
                )
            }

            is Try.Failure -> {
                // Shows the message of the failed Try's exception and leaves the local list as it
                // was.
                postSideEffect(ProfileContract.SideEffect.ServerError(response.exception.message))
            }
        }
    }

    // Runs on the IO dispatcher in viewModelScope, outside the intent. Unlike the
    // repeatOnSubscription listeners, it is not tied to the UI subscription.
    private fun initBadges() = intent {
        viewModelScope.launch(dispatchers.IO, block = ProfileViewModelInitBadgesClosure1x1(this@ProfileViewModel, this@intent))
    }

    // The parameter shadows the property. The log prints the screen's id first and then the
    // requested one, and the use case is called with the parameter.
    override fun loadUserMedias(accountId: Long) {
        Timber.tag("SKYL-817").d("loadUserMedias for accountId = ${this.accountId} -> $accountId")
        viewModelScope.launch {
            // Requests page 1 with 10 items. Only emptiness is used, so one non-empty page is
            // enough to keep hasMedias true.
            val medias = allMediaUseCase(1, 10, accountId)
            Timber.tag("SKYL-817").d("medias = ${medias.size}")
            hasMedias.value = medias.isNotEmpty()
        }
    }

    // repeatOnSubscription restarts the closure each time the UI starts subscribing to the
    // container and cancels it when no subscriber remains.
    private fun initInfluenceWidget() {
        intent {
            repeatOnSubscription(
                ProfileViewModelInitInfluenceWidgetClosure1x1(
                    this@ProfileViewModel,
                    this@intent
                )
            )
        }
    }

    private fun listenInfluenceLive() = intent {
        viewModelScope.launch(dispatchers.IO, block = ProfileViewModelListenInfluenceLiveClosure1x1(this@ProfileViewModel, this@intent))
    }

    internal fun openChat() = intent {
        viewModelScope.launch(block = ProfileViewModelOpenChatClosure1x1(this@ProfileViewModel, this@intent))
    }

    internal fun navigateToBadgeDetail(badge: Badge) = intent {
        viewModelScope.launch(block = ProfileViewModelNavigateToBadgeDetailClosure1x1(this@ProfileViewModel, this@intent, badge))
    }

    // Not started from onCreate, so highlights only start loading when the UI calls this.
    internal fun loadHighlights() = intent {
        repeatOnSubscription(ProfileViewModelLoadHighlightsClosure1x1(this@ProfileViewModel, this@intent))
    }

    private fun updateSelfAccountId() = intent {
        viewModelScope.launch(block = ProfileViewModelUpdateSelfAccountIdClosure1x1(this@ProfileViewModel, this@intent))
    }

    // Guests only get the guest dialog. Otherwise the current follow status picks the action:
    // FOLLOWER unfollows, NOT_FOLLOWER follows, FOLLOW_REQUESTED only posts a notice, and any
    // other status does nothing.
    internal fun handleFollow() = intent {
        if (accountSource.isGuest) {
            postSideEffect(ProfileContract.SideEffect.ShowGuestDialog(isGuest = accountSource.isGuest))
        } else {
            when (state.followStatus) {
                FollowStatus.FOLLOWER -> unfollow()

                FollowStatus.FOLLOW_REQUESTED -> {
                    postSideEffect(ProfileContract.SideEffect.FollowRequested)
                }

                FollowStatus.NOT_FOLLOWER -> follow()

                else -> { }
            }
        }
    }

    // Each starts a separate intent, so handleFollow's intent returns without waiting for the
    // network call launched here.
    private fun follow() = intent {
        viewModelScope.launch(block = ProfileViewModelFollowClosure1x1(this@ProfileViewModel, this@intent))
    }

    private fun unfollow() = intent {
        viewModelScope.launch(block = ProfileViewModelUnfollowClosure1x1(this@ProfileViewModel, this@intent))
    }

    // Transformer-style intents hand the whole intent body to a closure object.
    internal fun actionsClick() = intent(transformer = ProfileViewModelActionsClickClosure())

    // Does nothing when the image URL is null or blank, or when the profile is hidden from this
    // user.
    internal fun profileImageClick() = intent {
        val url = state.profile?.profileImageUrl.orEmpty()
        if (url.isNotBlank() && checkCanNavigate(state)) {
            postSideEffect(ProfileContract.SideEffect.ProfileImages(listOf(state.profile?.profileImageUrl.orEmpty())))
        }
    }

    internal fun handleSelfAction(selfActions: SelfActions) {
        viewModelScope.launch(block = ProfileViewModelHandleSelfActionClosure(selfActions, this@ProfileViewModel))
    }

    internal fun handleOtherAction(otherActions: OtherActions) {
        viewModelScope.launch(block = ProfileViewModelHandleOtherActionClosure(otherActions, this@ProfileViewModel))
    }

    // Guests get the guest dialog instead of the share dialog.
    internal fun share() = intent {
        if (accountSource.isGuest) {
            postSideEffect(ProfileContract.SideEffect.ShowGuestDialog(isGuest = accountSource.isGuest))
        } else {
            postSideEffect(ProfileContract.SideEffect.ShowShareDialog)
        }
    }

    // A null profile counts as public. Example: a private profile with status FOLLOW_REQUESTED
    // matches no branch, so nothing happens; the same profile with FOLLOWER opens the list.
    internal fun navigateToFollowers() = intent {
        val isPrivate = state.profile?.isPrivate ?: false
        val isFollower = state.followStatus == FollowStatus.FOLLOWER

        when {
            state.isSelf -> navigateToMyUsers()
            isPrivate && isFollower -> navigateToMyUsers()
            isPrivate.not() -> navigateToMyUsers()
        }
    }

    private fun navigateToMyUsers() = intent {
        viewModelScope.launch(block = ProfileViewModelNavigateToMyUsersClosure1x1(this@ProfileViewModel, this@intent))
    }

    // Wrapped in one intent so the two reduces bracket the account switch. The closing reduce runs
    // after both success and failure.
    override fun profileChange(profileDialogModel: ProfileDialogModel) {
        intent {
            reduce(ProfileViewModelProfileChangeClosure1x1)
            // Only the dialog model's account id is used for the switch.
            val result = changeAccountUseCase.get().invoke(profileDialogModel.accountId)
            when (result) {
                is Try.Failure -> {
                    postSideEffect(ProfileContract.SideEffect.ServerError(result.exception.message))
                }

                is Try.Success -> {
                    // On success the router leaves for the activity screen.
                    router.navigateToActivity()
                }
            }
            reduce(ProfileViewModelProfileChangeClosure1x2)
        }
    }

    // Logout runs on the IO dispatcher in viewModelScope, so it continues even if the intent
    // itself finishes first.
    internal fun logout() = intent {
        viewModelScope.launch(dispatchers.IO, block = ProfileViewModelLogoutClosure1x1(this@ProfileViewModel, this@intent))
    }


    private fun initProfile() {
        // The false argument is Orbit's registerIdling flag, so this long-lived listener is not
        // tracked as pending work by an idling resource.
        intent(false) {
            repeatOnSubscription(ProfileViewModelInitProfileClosure1x1(this@ProfileViewModel, this@intent))
        }
    }

    private fun checkFollow() {
        intent(false) {
            repeatOnSubscription(ProfileViewModelCheckFollowClosure1x1(this@ProfileViewModel, this@intent))
        }
    }

    internal fun initAnalytics() {
        intent(false) {
            repeatOnSubscription(ProfileViewModelInitAnalyticsClosure1x1(this@ProfileViewModel, this@intent))
        }
    }

    internal fun showSwitchDialog() = intent(transformer = ProfileViewModelShowSwitchDialogClosure())

    // Guests are stopped here before the IO work is launched; blockUser and unblockUser follow the
    // same pattern.
    internal fun reportUser() = intent {
        if (accountSource.isGuest) {
            postSideEffect(ProfileContract.SideEffect.ShowGuestDialog(isGuest = accountSource.isGuest))
        } else {
            viewModelScope.launch(dispatchers.IO, block = ProfileViewModelReportUserClosure1x1(this@ProfileViewModel, this@intent))
        }
    }

    internal fun ghostUser() = intent {
        viewModelScope.launch(dispatchers.IO, block = ProfileViewModelGhostUserClosure1x1(this@ProfileViewModel, this@intent))
    }

    internal fun blockUser() = intent {
        if (accountSource.isGuest) {
            postSideEffect(ProfileContract.SideEffect.ShowGuestDialog(isGuest = accountSource.isGuest))
        } else {
            viewModelScope.launch(dispatchers.IO, block = ProfileViewModelBlockUserClosure1x1(this@ProfileViewModel, this@intent))
        }
    }

    internal fun unblockUser() = intent {
        if (accountSource.isGuest) {
            postSideEffect(ProfileContract.SideEffect.ShowGuestDialog(isGuest = accountSource.isGuest))
        } else {
            viewModelScope.launch(dispatchers.IO, block = ProfileViewModelUnblockUserClosure1x1(this@ProfileViewModel, this@intent))
        }
    }

    // The tap coordinates are passed to the closure unchanged.
    override fun appBarPlusClick(x: Int, y: Int) {
        intent(transformer = ProfileViewModelAppBarPlusClickClosure(x, y))
    }

    // Only POST leads anywhere; every other create action is ignored. This runs directly, without
    // an intent.
    internal fun handleCreateAction(action: CreateDialogActions) {
        when (action) {
            CreateDialogActions.POST -> router.navigateCreatePost()
            else -> { }
        }
    }

    // Rules, in order: own profile, then following, then anything not marked private; a null
    // profile passes. Example: isSelf false, status NOT_FOLLOWER and isPrivate true give false,
    // while the same state with isPrivate null gives true.
    internal fun checkCanNavigate(state: ProfileContract.State): Boolean = when {
        state.isSelf -> true
        state.followStatus == FollowStatus.FOLLOWER -> true
        else -> state.profile?.isPrivate != true
    }

    private fun listenTrophy() {
        intent(false) {
            repeatOnSubscription(ProfileViewModelListenTrophyClosure1x1(this@ProfileViewModel, this@intent))
        }
    }

    private fun listenProfileWhiteLabel() {
        intent(false) {
            repeatOnSubscription(ProfileViewModelListenProfileWhiteLabelClosure1x1(this@ProfileViewModel, this@intent))
        }
    }

    // Unlike the other onCreate listeners, this one is public through the contract and uses
    // Orbit's default intent flags.
    override fun listenVerificationSettingsWhiteLabel() {
        intent {
            repeatOnSubscription(
                ProfileViewModelListenVerificationSettingsWhiteLabelClosure1x1(
                    this@ProfileViewModel,
                    this@intent
                )
            )
        }
    }

    private fun listenChatConfig() {
        intent(false) {
            repeatOnSubscription(ProfileViewModelListenChatConfigClosure1x1(this@ProfileViewModel, this@intent))
        }
    }

    private fun getLiveBadge() {
        intent(false) {
            repeatOnSubscription(ProfileViewModelGetLiveBadgeClosure1x1(this@ProfileViewModel, this@intent))
        }
    }

    // The key under which the caller passes the viewed account id, and the page size of the
    // highlight stats pager.
    private companion object {
        const val ARG_ACCOUNT_ID = "ACCOUNT_ID"
        const val ITEMS_PER_PAGE = 30
    }
}
