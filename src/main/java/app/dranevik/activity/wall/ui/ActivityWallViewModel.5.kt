package app.dranevik.activity.wall.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.core.Pager
import app.dranevik.feature.activity.wall.model.post.Post
import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.whitelabel.onboarding.model.wallfilter.ActivityWallFilterType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ActivityWallViewModel(
    internal val router: ActivityWallContract.Router,
    internal val accountSource: AccountSource,
    internal val postPagerMVI: Pager<Pair<Int, String>, Post>
) : ViewModel(),
    ActivityWallContract.ViewModel {

    override fun wallFilterAll() = intent {
        // Without a loaded wall filter there are no settings to copy, so the intent ends here and
        // the pager is left untouched.
        if (state.wallFilter == null) return@intent
        val updatedWallFilter =
            state.wallFilter!!.activityWallSettings.defWallFilter.copy(filterType = ActivityWallFilterType.ALL.type)
        val updatedWallSettings =
            state.wallFilter!!.activityWallSettings.copy(defWallFilter = updatedWallFilter)

        val finalSettings = state.wallFilter?.copy(activityWallSettings = updatedWallSettings)
        reduce(ActivityWallViewModelWallFilterAllClosure1x1(finalSettings))
        // Reset before loading so paging restarts at page 1 with the ALL filter; loading first
        // would append to the old filter's list.
        postPagerMVI.reset(Pair(1, PostFilterType.ALL.type))
        postPagerMVI.loadNextItems()
    }

    override fun refreshPosts() = intent {
        // When no wall filter is loaded yet, the posts pager is neither reset nor reloaded, but
        // the other sections below still refresh.
        state.wallFilter?.let { wallFilter ->
            if (wallFilter.activityWallSettings.defWallFilter.filterType == ActivityWallFilterType.HOME.type) {
                // Only the HOME filter type maps to the home feed; any other stored filter type
                // falls back to ALL.
                postPagerMVI.reset(Pair(1, PostFilterType.HOME.type))
            } else {
                postPagerMVI.reset(Pair(1, PostFilterType.ALL.type))
            }
            postPagerMVI.loadNextItems()
        }
        getImpactStats()
        getRecognition()
        getLeaderBoard()
        getBadge()
        unreadCount()
        getBannerStaticAds()
        getDashboardSponsorAds()
        getLeaderboardSponsorAds()
        provideNotification()
    }

    override fun navigateToPreview(postId: String, index: Int) = intent {
        router.navigateToMediaPreview(postId, index)
        // Apply the counters the preview screen reports back to the matching post.
        val data = router.listenPostData().first()
        val updatedList = state.posts.map {
            when {
                it.id == data.postId -> {
                    // Only PostInfo items carry the counters, so a matching id on any other Post
                    // type is kept as is.
                    if (it is PostInfo) {
                        it.clone(
                            likeCount = data.likeCount,
                            commentCount = data.commentCount,
                            isLiked = data.liked,
                            reSharedCount = data.reSharedCount,
                            repostUser = data.repostUser,
                            reShared = data.reShared
                        )
                    } else it
                }

                else -> it
            }
        }
        reduce(ActivityWallViewModelNavigateToPreviewClosure1x1(updatedList))
    }

    override fun postRepostRequest(postInfo: PostInfo) =
        intent(transformer = ActivityWallViewModelPostRepostRequestClosure(postInfo, this))

    override fun navigateToPostDetailShow(postId: String, showKey: String, repostedId: Int) =
        intent {
            // Guests get a dialog instead of the details screen, and no post data is awaited.
            if (accountSource.isGuest) {
                postSideEffect(ActivityWallContract.SideEffect.ShowGuestDialog)
                return@intent
            }
            router.navigatePostDetailsScreenShow(postId, showKey, repostedId)
            // Apply the counters the details screen reports back to the matching post.
            val data = router.listenPostData().first()
            val updatedList = state.posts.map {
                when {
                    it.id == data.postId -> {
                        if (it is PostInfo) {
                            it.clone(
                                likeCount = data.likeCount,
                                commentCount = data.commentCount,
                                isLiked = data.liked,
                                reSharedCount = data.reSharedCount,
                                repostUser = data.repostUser,
                                reShared = data.reShared
                            )
                        } else it
                    }

                    else -> it
                }
            }
            reduce(ActivityWallViewModelNavigateToPostDetailShowClosure1x1(updatedList))
        }

    override fun navigateToProfile(accountId: Long) = intent {
        // Launched in viewModelScope rather than run in the intent, so the intent returns without
        // waiting for this work to finish.
        viewModelScope.launch(block = ActivityWallViewModelNavigateToProfileClosure1x1(this@ActivityWallViewModel, accountId))
    }

}
