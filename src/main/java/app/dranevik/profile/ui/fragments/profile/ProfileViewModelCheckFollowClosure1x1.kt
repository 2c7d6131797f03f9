/*
 * Launches an IO job on the view model scope and returns without waiting for it. For one's own
 * profile the job only loads highlights. Otherwise it fetches the follow status for the viewed
 * account and stores that status together with a chat flag derived from it and the role-specific
 * chat setting. On a failed or other response, state is left unchanged and highlights are not
 * loaded.
 */
package app.dranevik.profile.ui.fragments.profile

import androidx.lifecycle.viewModelScope

import app.dranevik.core.status.FollowStatus
import app.dranevik.feature.profile.model.UserRole
import app.dranevik.feature.profile.model.userRole
import app.dranevik.network.Try

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

import timber.log.Timber

internal class ProfileViewModelCheckFollowClosure1x1(
    private val viewModel: ProfileViewModel,
    private val syntax: SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
            // Comparing the two ids here skips the follow check entirely for one's own profile.
            if (syntax.state.accountId == syntax.state.selfAccountId) {
                viewModel.loadHighlights()
                return@launch
            }
            val response = viewModel.checkFollowUseCase.invoke(syntax.state.accountId)
            if (response !is Try.Failure && response is Try.Success) {
                val config = syntax.state.chatSettingsWhitelabel
                // Admins follow the admin chat setting; everyone else (or an unknown role) the user setting
                val userRole = when (syntax.state.profile?.userRole) {
                    // A missing whitelabel config or chat setting counts as not allowed.
                    UserRole.ADMIN -> config?.chatSetting?.allowAdmin ?: false
                    UserRole.USER, null -> config?.chatSetting?.allowUser ?: false
                }
                // Example: status FOLLOWER with role USER and allowUser true gives true. Any other
                // status, or allowUser false or missing, gives false.
                val isAllowToChat = (response.data == FollowStatus.FOLLOWER && userRole)
                Timber.tag("UserDebug").d("Allow User to Chat $isAllowToChat")
                syntax.reduce {
                    state.copy(
                        isChatEnabled = isAllowToChat,
                        followStatus = response.data
                    )
                }
                // Highlights load only after the follow status and chat flag are stored.
                viewModel.loadHighlights()
            }
        }
    }
}
