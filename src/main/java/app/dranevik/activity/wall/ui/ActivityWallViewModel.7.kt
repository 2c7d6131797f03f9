package app.dranevik.activity.wall.ui

import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.activity.wall.ui.ActivityWallContract.SideEffect
import app.dranevik.core.Text
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.activity.wall.model.post.Post
import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.whitelabel.navigation.model.TopNavigationItem
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import timber.log.Timber

class ActivityWallViewModel(
    internal val router: ActivityWallContract.Router,
    internal val accountSource: AccountSource,
    internal val dispatchers: CoroutineDispatchers,
) : ViewModel(), ActivityWallContract.ViewModel {

    internal fun savePost(postId: String) = intent {
        // The save work is launched in viewModelScope on the IO dispatcher rather than inside the
        // intent, so the intent returns at once and the work is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch(
            dispatchers.io,
            block = ActivityWallViewModelSavePostClosure1x1(this, this@ActivityWallViewModel, postId)
        )
    }


    internal fun deletePost(postId: String) = intent {
        viewModelScope.launch(
            dispatchers.io,
            block = ActivityWallViewModelDeletePostClosure1x1(this@ActivityWallViewModel, postId, this)
        )
    }

    internal fun pinPost(postId: String) = intent {
        viewModelScope.launch(
            dispatchers.io,
            block = ActivityWallViewModelPinPostClosure1x1(this, this@ActivityWallViewModel, postId)
        )
    }

    internal fun likePost(postId: String) = intent(
        transformer = ActivityWallViewModelLikePostClosure(postId, this)
    )

    internal fun postLikedUsers(postId: PostInfo) = intent {
        viewModelScope.launch(
            dispatchers.io,
            block = ActivityWallViewModelPostLikedUsersClosure1x1(this, this@ActivityWallViewModel, postId)
        )
    }

    internal fun togglePostRepost(postInfo: PostInfo, youShare: Boolean) = intent {
        Timber.tag("ActivityWallRepost").d("Inside Live Event")

        // Guests never reach the repost calls; they only get the guest dialog.
        if (accountSource.isGuest) {
            postSideEffect(SideEffect.ShowGuestDialog)
        } else {
            // youShare is the current repost state, so true undoes the repost and false creates
            // it.
            if (youShare) doPostUndoRepost(postId = postInfo.id)
            else doPostRepost(postId = postInfo.id)
        }
    }

    internal fun mentionClick(mention: String, post: PostInfo) = intent {
        if (accountSource.isGuest) {
            postSideEffect(SideEffect.ShowGuestDialog)
            return@intent
        }

        // The first mention whose handle equals the clicked text wins; with no match a toast is
        // shown and no navigation happens.
        post.mentionList.find { it.handle == mention }.also {
            if (it == null) {
                postSideEffect(SideEffect.Toast(Text.PlainText("User not found")))
                return@intent
            }
            router.navigateToProfile(it.accountId)
        }
    }


    private fun handleActionClick(
        topNavigationItem: TopNavigationItem,
        offset: Offset
    ) = intent {
        Timber.tag("CREATE_POST_DEBUG")
            .d("SideEffect.TopActionItemClick handleActionClick -> isGuest${accountSource.isGuest}")
        // Guests may still use items that report isEnabledForGuests; only the others show the
        // guest dialog.
        if (accountSource.isGuest && !topNavigationItem.isEnabledForGuests()) {
            postSideEffect(SideEffect.ShowGuestDialog)
        } else {
            Timber.tag("CREATE_POST_DEBUG")
                .d("SideEffect.TopActionItemClick handleActionClick -> not guest}")
            viewModelScope.launch(
                block = ActivityWallViewModelHandleActionClickClosure1x1(
                    topNavigationItem,
                    this@ActivityWallViewModel,
                    this
                )
            )
        }
    }

    internal fun updatePost(thePost: Post) = intent(
        transformer = ActivityWallViewModelUpdatePostClosure(thePost)
    )

    /**
     * registerIdling = false keeps this long-lived subscription from holding the Orbit idling
     * resource busy, so UI tests can still reach idle while it runs.
     */
    internal fun readProfile() = intent(registerIdling = false) {
        // The closure runs only while the container has subscribers and restarts on each new
        // subscription, so profile reads stop when no UI is observing.
        repeatOnSubscription(
            ActivityWallViewModelReadProfileClosure1x1(this@ActivityWallViewModel, this)
        )
    }

}
