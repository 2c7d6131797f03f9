/*
 * Dispatches an option chosen for another user's profile to the matching view-model call inside a
 * suspend block. Any enum value not listed falls through to Unit and does nothing.
 */
package app.dranevik.profile.ui.fragments.profile

import app.dranevik.profile.ui.dialogs.actions.other.OtherActions
import kotlinx.coroutines.CoroutineScope

internal class ProfileViewModelHandleOtherActionClosure(
    private val action: OtherActions,
    private val viewModel: ProfileViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (action) {
            OtherActions.BLOCK_USER -> viewModel.blockUser()
            OtherActions.UNBLOCK_USER -> viewModel.unblockUser()
            OtherActions.REPORT_USER -> viewModel.reportUser()
            OtherActions.GHOST_USER -> viewModel.ghostUser()
            OtherActions.SHARE -> viewModel.share()
            else -> Unit
        }
    }
}
