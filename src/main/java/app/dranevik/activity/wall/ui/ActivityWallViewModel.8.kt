package app.dranevik.activity.wall.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.activity.wall.ui.ActivityWallContract.SideEffect
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.whitelabel.onboarding.usecase.mapper.TopNavigationColorsMapper
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import timber.log.Timber

class ActivityWallViewModel(
    private val accountSource: AccountSource,
    private val dispatchers: CoroutineDispatchers,
) : ViewModel(), ActivityWallContract.ViewModel {

    fun showPostOptionsDialog(postInfo: PostInfo) = intent {
        // Guests see only the guest dialog. The return stops them from reaching any post options.
        if (accountSource.isGuest) {
            postSideEffect(SideEffect.ShowGuestDialog)
            return@intent
        }

        // A post counts as the user's own when the owner id matches either the user id or the
        // account id. Both ids are checked because either one can identify the owner.
        val isOwnPost =
            postInfo.owner.id == accountSource.userId || postInfo.owner.id == accountSource.accountId
        // Admin options take precedence over the owner's own options
        val isAdmin = state.profile?.userRoles?.contains("admin") == true

        // Checks run in this order, so an admin always gets the admin dialog, even on a post they
        // own. Only non-admins are split into own and other posts.
        when {
            isAdmin -> postSideEffect(SideEffect.ShowAdminPostOptionsDialog(postInfo))
            isOwnPost -> postSideEffect(SideEffect.ShowMyPostOptionsDialog(postInfo))
            else -> postSideEffect(SideEffect.ShowOtherPostOptionsDialog(postInfo))
        }
    }

    private fun doPostRepost(postId: String) = intent {
        // The work runs on the IO dispatcher in viewModelScope, so it is cancelled when the
        // ViewModel is cleared. The intent block hands over its own syntax scope so the closure
        // can post results back.
        viewModelScope.launch(
            dispatchers.io,
            block = ActivityWallViewModelDoPostRepostClosure1x1(this, this@ActivityWallViewModel, postId)
        )
    }

    private fun doPostUndoRepost(postId: String) = intent {
        viewModelScope.launch(
            dispatchers.io,
            block = ActivityWallViewModelDoPostUndoRepostClosure1x1(this, this@ActivityWallViewModel, postId)
        )
    }

    fun doBlockUser(accountId: Long) = intent {
        viewModelScope.launch(
            dispatchers.io,
            block = ActivityWallViewModelDoBlockUserClosure1x1(this@ActivityWallViewModel, accountId, this)
        )
    }

    fun doReportPost(postId: String) = intent {
        viewModelScope.launch(
            dispatchers.io,
            block = ActivityWallViewModelDoReportPostClosure1x1(this@ActivityWallViewModel, postId, this)
        )
    }

    /**
     * registerIdling = false keeps this long-lived listener from holding the intent idling
     * registration open. repeatOnSubscription runs the closure only while the container has a
     * subscriber.
     */
    private fun listenNavigationWhiteLabel() = intent(registerIdling = false) {
        val mapper = TopNavigationColorsMapper()
        repeatOnSubscription(
            ActivityWallViewModelListenNavigationWhiteLabelClosure1x1(this@ActivityWallViewModel, this, mapper)
        )
    }

    private fun listenWallFilterWhiteLabel() = intent(registerIdling = false) {
        repeatOnSubscription(
            ActivityWallViewModelListenWallFilterWhiteLabelClosure1x1(this@ActivityWallViewModel, this)
        )
    }

    private fun listenActionsWidgetWhiteLabel() = intent(registerIdling = false) {
        Timber.tag("ACTIONS_WIDGET_DEBUG").d("listenActionsWidgetWhiteLabel")
        repeatOnSubscription(
            ActivityWallViewModelListenActionsWidgetWhiteLabelClosure1x1(this@ActivityWallViewModel, this)
        )
    }
}
