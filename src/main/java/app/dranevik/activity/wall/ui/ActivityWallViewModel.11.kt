package app.dranevik.activity.wall.ui

import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.activity.wall.model.CreatePost
import app.dranevik.activity.wall.model.MediaCreatePost
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.ads.usecase.LeaderboardSponsorAdsUseCase
import app.dranevik.feature.gamification.model.livebadge.LiveBadge
import app.dranevik.feature.notificationcenter.domain.usecase.UnreadNotificationsUseCase
import app.dranevik.network.Try
import app.dranevik.whitelabel.onboarding.usecase.PostingSettingUseCase
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription

class ActivityWallViewModel(
    private val postingSettingUseCase: PostingSettingUseCase,
    private val leaderboardSponsorAdsUseCase: LeaderboardSponsorAdsUseCase,
    private val unreadNotificationsUseCase: UnreadNotificationsUseCase,
    internal val dispatchers: CoroutineDispatchers
) : ActivityWallContract.ViewModel,
    ViewModel() {

    //region life cycles

    private fun listenImpactStatsLive() {
        // registerIdling is false because this intent stays subscribed for as long as the UI is,
        // and would otherwise keep the container from ever going idle.
        intent(registerIdling = false) {
            repeatOnSubscription(ActivityWallViewModelListenImpactStatsLiveClosure1x1(this@ActivityWallViewModel))
        }
    }

    private fun listenLiveBadge() {
        intent(registerIdling = false) {
            repeatOnSubscription(ActivityWallViewModelListenLiveBadgeClosure1x1(this@ActivityWallViewModel))
        }
    }

    internal fun setLiveBadge(liveBadge: LiveBadge) {
        intent(transformer = ActivityWallViewModelSetLiveBadgeClosure(liveBadge, this))
    }

    internal fun setBadge(pos: Int, liveBadge: LiveBadge) {
        intent(transformer = ActivityWallViewModelSetBadgeClosure(pos, liveBadge))
    }

    //endregion

    internal fun unreadCount() {
        intent {
            reduce(ActivityWallViewModelUnreadCountClosure1x1)
            // Any state reduced before this call is already visible while the use case runs; only
            // failures surface as a ServerError side effect.
            when (val result = unreadNotificationsUseCase.invoke()) {
                is Try.Failure -> {
                    postSideEffect(ActivityWallContract.SideEffect.ServerError(result.exception.message))
                }

                is Try.Success -> {
                    reduce(ActivityWallViewModelUnreadCountClosure1x2(result))
                }
            }
        }
    }

    internal fun setChatDot(count: Int) {
        intent(transformer = ActivityWallViewModelSetChatDotClosure(count, this))
    }

    //region Posting Settings
    private fun getPostingSetting() {
        intent(registerIdling = false) {
            // collectLatest cancels handling of an older posting setting when a newer one arrives,
            // so only the latest value lands in state.
            postingSettingUseCase.invoke().collectLatest(ActivityWallViewModelGetPostingSettingClosure1x1(this))
        }
    }
    //endregion

    //region forum
    private fun provideNotification() {
        intent {
            // Work runs on the IO dispatcher in viewModelScope, so it outlives the intent and is
            // cancelled only when the ViewModel is cleared.
            viewModelScope.launch(
                dispatchers.IO,
                block = ActivityWallViewModelProvideNotificationClosure1x1(this@ActivityWallViewModel, this)
            )
        }
    }

    internal fun notifyIcon(value: Boolean) {
        intent(transformer = ActivityWallViewModelNotifyIconClosure(value))
    }

    internal fun notifyPost(value: CreatePost, media: List<MediaCreatePost>) {
        intent(transformer = ActivityWallViewModelNotifyPostClosure(this, media, value))
    }
    //endregion

    private fun getLeaderboardSponsorAds() {
        intent {
            reduce(ActivityWallViewModelGetLeaderboardSponsorAdsClosure1x1)
            // Sponsor ads are always requested for the "Entertainment" category on this screen.
            when (val result = leaderboardSponsorAdsUseCase.invoke("Entertainment")) {
                is Try.Failure -> {
                    // The failure branch reduces state before posting the error, so the UI leaves
                    // its loading state even when the side effect is ignored.
                    reduce(ActivityWallViewModelGetLeaderboardSponsorAdsClosure1x2)
                    postSideEffect(ActivityWallContract.SideEffect.ServerError(result.exception.message))
                }

                is Try.Success -> {
                    reduce(ActivityWallViewModelGetLeaderboardSponsorAdsClosure1x3(result))
                }
            }
        }
    }

    /**
     * Throws if the Uri has no path, if either EXIF dimension tag is absent, or if a tag value is
     * not an integer string.
     */
    internal fun getOrientation(path: Uri): String {
        val ei = ExifInterface(path.path!!)
        val width = ei.getAttribute(ExifInterface.TAG_IMAGE_WIDTH)!!.toInt()
        val height = ei.getAttribute(ExifInterface.TAG_IMAGE_LENGTH)!!.toInt()
        return getScreenOrientation(width, height)
    }

    /**
     * Returns height divided by width from the EXIF tags, e.g. 1920 tall by 1080 wide gives about
     * 1.78. A width of zero yields Infinity or NaN rather than throwing.
     */
    internal fun heightWidthRatio(path: Uri): Double {
        val ei = ExifInterface(path.path!!)
        val width = ei.getAttribute(ExifInterface.TAG_IMAGE_WIDTH)!!.toDouble()
        val height = ei.getAttribute(ExifInterface.TAG_IMAGE_LENGTH)!!.toDouble()
        return height / width
    }

    /**
     * Ties go to "square"; otherwise the longer side decides, e.g. 1080x1920 gives "portrait" and
     * 1920x1080 gives "landscape".
     */
    private fun getScreenOrientation(width: Int, height: Int): String {
        return when {
            width == height -> "square"

            width < height -> "portrait"

            else -> "landscape"
        }
    }
}
