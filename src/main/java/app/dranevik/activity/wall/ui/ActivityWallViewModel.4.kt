package app.dranevik.activity.wall.ui

import androidx.lifecycle.ViewModel
import app.dranevik.core.Pager
import app.dranevik.feature.activity.wall.model.post.Post
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.whitelabel.onboarding.model.wallfilter.ActivityWallFilterType
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber

class ActivityWallViewModel(
    private val router: ActivityWallContract.Router,
    private val accountSource: AccountSource,
) : ViewModel(), ActivityWallContract.ViewModel {

    /**
     * Pages are keyed by a pair of page number and filter type string.
     */
    private val postPagerMVI: Pager<Pair<Int, String>, Post>

    /**
     * Guests get the guest dialog as a side effect instead of navigation. Every navigate action
     * below follows the same check.
     */
    override fun navigateToGroup(groupId: Long) = intent {
        if (accountSource.isGuest) {
            postSideEffect(ActivityWallContract.SideEffect.ShowGuestDialog)
            return@intent
        }
        router.navigateToGroup(groupId)
    }

    override fun navigateToGif() = intent {
        if (accountSource.isGuest) {
            postSideEffect(ActivityWallContract.SideEffect.ShowGuestDialog)
            return@intent
        }
        router.gifCreatePost()
    }

    override fun navigateToGallery() = intent {
        if (accountSource.isGuest) {
            postSideEffect(ActivityWallContract.SideEffect.ShowGuestDialog)
            return@intent
        }
        router.galleryCreatePost()
    }

    override fun navigateToCameraPost() = intent {
        if (accountSource.isGuest) {
            postSideEffect(ActivityWallContract.SideEffect.ShowGuestDialog)
            return@intent
        }
        router.cameraCreatePost()
    }

    override fun navigateToCreatePost() = intent {
        Timber.tag("CREATE_POST_DEBUG").d("navigateToCreatePost -> isGuest=${accountSource.isGuest}")
        if (accountSource.isGuest) {
            postSideEffect(ActivityWallContract.SideEffect.ShowGuestDialog)
            return@intent
        }
        router.navigateCreatePostScreen()
    }

    // Switches the default wall filter to home and reloads the posts from the first page.
    override fun wallFilterHome() = intent {
        // Without a loaded filter there is nothing to copy, so this call does nothing; the later
        // !! reads rely on this check.
        if (state.wallFilter == null) return@intent
        val defaultWallFilter = state.wallFilter!!.activityWallSettings.defWallFilter.copy(
            type = ActivityWallFilterType.HOME.type
        )
        val newActivityWallSettings = state.wallFilter!!.activityWallSettings.copy(
            defWallFilter = defaultWallFilter
        )
        val newWallFilter = state.wallFilter?.copy(activityWallSettings = newActivityWallSettings)

        // Update the state before resetting the pager, so the wall shows the home filter when the
        // new posts arrive.
        reduce {
            state.copy(wallFilter = newWallFilter)
        }

        // Start again from page 1 with the home filter, so posts loaded under the previous filter
        // are not kept as the next page's base.
        postPagerMVI.reset(1 to PostFilterType.HOME.type)
        postPagerMVI.loadNextItems()
    }

}
