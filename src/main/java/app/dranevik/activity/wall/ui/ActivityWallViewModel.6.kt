package app.dranevik.activity.wall.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.activity.wall.model.SuggestedAccount
import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.whitelabel.actiondashboard.model.ActionDashboardButton
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class ActivityWallViewModel @Inject constructor(
    override val container: Container<ActivityWallContract.State, ActivityWallContract.SideEffect>,
    private val state: ActivityWallContract.State,
    private val router: ActivityWallContract.Router,
    private val accountSource: AccountSource,
    private val dispatchers: CoroutineDispatchers,
    private val trendingHashtagFetchUseCase: FetchTrendingHashtagListUseCase,
    private val fetchActionDashboardUseCase: FetchActionDashboardUseCase?,
    private val repository: PublicActionLinkNavigator,
    private val shareNavigator: ShareNavigator,
    buildConfigProvider: BuildConfigProvider?,
    getAppSettings: GetAppSettingsUseCase
) : ActivityWallContract.ViewModel, ViewModel() {
    override fun navigateToDiscover(hashtag: String) = intent {
        // Guests get the guest dialog instead of navigation; navigateToDetail and showShareDialog
        // follow the same rule.
        if (accountSource.isGuest) {
            postSideEffect(ActivityWallContract.SideEffect.ShowGuestDialog)
        } else {
            router.navigateToDiscoverByHashtag(
                hashtag
            )
        }
    }

    /**
     * registerIdling = false keeps this intent out of idling tracking, because it stays suspended
     * until the detail screen reports back and would otherwise hold the idling state busy for that
     * whole time.
     */
    override fun navigateToDetail(postId: String) = intent(registerIdling = false) {
        if (accountSource.isGuest) {
            postSideEffect(ActivityWallContract.SideEffect.ShowGuestDialog)
        } else {
            router.navigatePostDetailsScreen(postId)
            // Wait for the detail screen to report the post's updated counters and apply them to the list
            val data = router.listenPostData().first()
            // The list is read from the injected state object, not from the container's current
            // state, so posts changed elsewhere since then can be overwritten by the reduce below.
            val newPosts = state.posts.map { post ->
                if (post.id == data.postId && post is PostInfo) {
                    post.clone(
                        repostUser = data.repostUser,
                        likeCount = data.likeCount,
                        reSharedCount = data.reSharedCount,
                        commentCount = data.commentCount,
                        liked = data.liked,
                        reShared = data.reShared
                    )
                } else post
            }
            reduce(ActivityWallViewModelNavigateToDetailClosure1x1(newPosts))
        }
    }

    override fun showShareDialog(
        post: PostInfo
    ) = intent {
        if (accountSource.isGuest) {
            postSideEffect(ActivityWallContract.SideEffect.ShowGuestDialog)
        } else {
            postSideEffect(ActivityWallContract.SideEffect.ShowPostShareDialog(post = post))
        }
    }


    override fun followClick(account: SuggestedAccount) =
        intent(transformer = ActivityWallViewModelFollowClickClosure(account, this))

    override fun follow(account: SuggestedAccount) = intent {
        // The work runs on viewModelScope instead of inside the intent, so the intent returns at
        // once and the launched job is cancelled when the ViewModel is cleared.
        viewModelScope.launch(
            dispatchers.io,
            block = ActivityWallViewModelFollowClosure1x1(this@ActivityWallViewModel, account, this@intent)
        )
    }

    override fun unfollow(account: SuggestedAccount) = intent {
        viewModelScope.launch(
            dispatchers.io,
            block = ActivityWallViewModelUnfollowClosure1x1(this@ActivityWallViewModel, account, this@intent)
        )
    }

    override fun updateAccountList(account: SuggestedAccount) =
        intent(transformer = ActivityWallViewModelUpdateAccountListClosure(account))


    override fun navigateAction(button: ActionDashboardButton) = intent {
        // No dispatcher is given here, unlike follow and shareApp, so this block runs on
        // viewModelScope's default dispatcher.
        viewModelScope.launch(
            block = ActivityWallViewModelNavigateActionClosure1x1(button, this@ActivityWallViewModel, this@intent)
        )
    }

    override fun shareApp() = intent {
        viewModelScope.launch(
            dispatchers.io,
            block = ActivityWallViewModelShareAppClosure1x1(this@ActivityWallViewModel, this@intent)
        )
    }
}
