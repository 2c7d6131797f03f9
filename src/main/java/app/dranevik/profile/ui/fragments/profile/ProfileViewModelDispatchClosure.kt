/*
 * Routes each profile screen intent to the matching ProfileViewModel handler and runs as a
 * suspending function over a coroutine scope, which it does not use. Most branches just delegate
 * to one handler. Highlight clicks split between creating a new highlight and opening an existing
 * one. Back navigation reads the current state inside an Orbit intent so that the router gets the
 * account id and follow flags.
 */
package app.dranevik.profile.ui.fragments.profile

import app.dranevik.core.status.FollowStatus
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.intent

internal class ProfileViewModelDispatchClosure(
    private val intent: ProfileContract.Intent,
    private val model: ProfileViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Object intents such as FollowClick are matched by equality, and intents with payloads by
        // type, which smart-casts intent so its fields can be passed on.
        when (intent) {
            is ProfileContract.Intent.CreateDialogClick -> model.handleCreateAction(intent.action)
            is ProfileContract.Intent.OtherActionClick -> model.handleOtherAction(intent.action)
            is ProfileContract.Intent.SelfActionClick -> model.handleSelfAction(intent.action)
            is ProfileContract.Intent.BadgeClick -> model.navigateToBadgeDetail(intent.badge)
            is ProfileContract.Intent.HighlightDelete -> model.deleteHighLight(intent.highlightId)
            is ProfileContract.Intent.HighlightClick -> {
                // The "Add" entry is the placeholder for creating a new highlight
                if (intent.highlightsInfoDto.highlights.title == "Add") {
                    model.router.navigateCreateHighlight()

                } else {
                    model.navigateToHighlightPost(intent.highlightsInfoDto)
                }
            }
            is ProfileContract.Intent.HighlightEdit -> model.editHighlight(intent.highlight)
            is ProfileContract.Intent.HighlightLongClick -> model.showHighlightOptionsDialog(intent.highlightsInfoDto)
            is ProfileContract.Intent.HashTagClick -> model.navigateToDiscoverHashtag(intent.hashtag)
            ProfileContract.Intent.FollowClick -> model.handleFollow()
            ProfileContract.Intent.FollowersClick -> model.navigateToFollowers()
            ProfileContract.Intent.FollowingClick -> model.navigateToFollowers()
            ProfileContract.Intent.UserNameClick -> model.showSwitchDialog()
            ProfileContract.Intent.ShareClick -> model.share()
            ProfileContract.Intent.MessageClick -> model.openChat()
            ProfileContract.Intent.ViewMoreBadges -> model.viewMoreBadges()
            ProfileContract.Intent.ActionsClick -> model.actionsClick()
            ProfileContract.Intent.BackClick -> {
                model.intent {
                    val accountId = state.accountId
                    // The flags come from one followStatus value: FOLLOWER gives isFollow true and
                    // isFollowRequested false, FOLLOW_REQUESTED gives the reverse, and any other
                    // status gives both false.
                    val isFollow = state.followStatus == FollowStatus.FOLLOWER
                    val isFollowRequested = state.followStatus == FollowStatus.FOLLOW_REQUESTED

                    model.router.navigateBack(accountId, isFollow, isFollowRequested)
                }
            }
            ProfileContract.Intent.ProfileImageClick -> model.profileImageClick()
            ProfileContract.Intent.TokensClick -> model.showTokens()
        }
    }
}
