package app.dranevik.activity.wall.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.core.Pager
import app.dranevik.feature.activity.wall.model.SuggestedAccount
import app.dranevik.feature.activity.wall.model.post.Post
import app.dranevik.feature.activity.wall.usecase.UserLiveEventListener
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.chat.api.network.MessageRemoteRepository
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import org.orbitmvi.orbit.viewmodel.container

/**
 * Orbit MVI view model for the activity wall. Every state change and side effect goes through the
 * container, and the pagers and repository stay internal so the helper closures can reach them.
 */
class ActivityWallViewModel(
    internal val postPagerMVI: Pager<Pair<Int, String>, Post>,
    internal val suggestedUsersPager: Pager<Int, SuggestedAccount>,
    internal val messageRemoteRepository: MessageRemoteRepository,
    private val userLiveEventListener: UserLiveEventListener,
    internal val accountSource: AccountSource,
    internal val router: ActivityWallContract.Router
) : ViewModel(), ActivityWallContract.ViewModel {

    override val container =
        container<ActivityWallContract.State, ActivityWallContract.SideEffect>(
            ActivityWallContract.State()
        ) {

            // These start in the container's onCreate, which runs once when the container is first
            // used. Each long-running collector gets its own intent, so one stream that never
            // completes does not hold up the others.
            intent { fetchChatRoom() }
            listenPageLoads()
            listenLiveEvents()
            listenPagingItems()
            listenSuggestedUsers()
            loadAppLogo()
        }

    override fun moveToTop() = intent(transformer = ActivityWallViewModelMoveToTopClosure())

    override fun dispatch(intent: ActivityWallContract.Intent) {
        intent(transformer = ActivityWallViewModelDispatchClosure(intent, this))
    }

    private fun listenPageLoads() = intent {
        messageRemoteRepository.getListRoomResponse().collect(
            ActivityWallViewModelListenPageLoadsClosure1x1(this@ActivityWallViewModel, this)
        )
    }

    /**
     * collectLatest cancels handling of a live event when a newer one comes in, so only the most
     * recent event is sure to finish.
     */
    private fun listenLiveEvents() = intent(false) {
        userLiveEventListener().collectLatest(
            ActivityWallViewModelListenLiveEventsClosure1x1(this, this@ActivityWallViewModel)
        )
    }

    private fun fetchChatRoom() = intent(false) {
        // This runs in viewModelScope, not the intent's own coroutine, so the fetch is tied to the
        // view model's lifetime.
        viewModelScope.launch(block = ActivityWallViewModelFetchChatRoomClosure1x1(this@ActivityWallViewModel))
    }

    internal fun moveToPost() = intent(transformer = ActivityWallViewModelMoveToPostClosure())

    internal fun listenPagingItems() = intent(false) {
        postPagerMVI.stateFlow.collectLatest(ActivityWallViewModelListenPagingItemsClosure1x1(this))
    }

    private fun listenSuggestedUsers() = intent(false) {
        suggestedUsersPager.stateFlow.collectLatest(ActivityWallViewModelListenSuggestedUsersClosure1x1(this))
    }

    internal fun mediaCenter(id: String) {
        intent {
            // Guests see a dialog and are not routed, so they never reach the media center.
            if (accountSource.isGuest) postSideEffect(ActivityWallContract.SideEffect.ShowGuestDialog)
            else router.navigateToMediaCenter(id)
        }
    }

    internal fun videoPostListener(clickType: String) =
        intent(transformer = ActivityWallViewModelVideoPostListenerClosure(clickType))

    internal fun setImpactValue(value: Boolean) = intent(transformer = ActivityWallViewModelSetImpactValueClosure(value))

    internal fun navigateToBadge(postId: String) = intent { router.navigateToBadgePostDetail(postId) }

    private fun loadAppLogo() = intent(false) {
        // This runs only while the container has subscribers, and starts again each time one
        // subscribes.
        repeatOnSubscription(ActivityWallViewModelLoadAppLogoClosure1x1(this@ActivityWallViewModel, this))
    }
}
