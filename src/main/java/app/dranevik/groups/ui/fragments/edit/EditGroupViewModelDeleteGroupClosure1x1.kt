/*
 * Deletes the group by sending it through the update use case with actionType set to delete, after
 * the view model's mapper turns it into a DTO; success navigates back to the main page through the
 * router, and failure posts an Error side effect.
 */
package app.dranevik.groups.ui.fragments.edit

import app.dranevik.feature.groups.model.ExtendedGroupModel
import app.dranevik.network.Try

import kotlinx.coroutines.CoroutineScope

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class EditGroupViewModelDeleteGroupClosure1x1(
    private val group: ExtendedGroupModel?,
    private val viewModel: EditGroupViewModel,
    private val syntax: SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each field falls back to a default when group is null, for example groupId 0 and
        // membersCount 1, so a request is still built without a loaded group.
        val updateGroupRequest = ExtendedGroupModel(
            groupId = group?.groupId ?: 0,
            isSecret = group?.isSecret ?: false,
            enableChat = group?.enableChat ?: false,
            enableMenu = group?.enableMenu ?: false,
            membersCount = group?.membersCount ?: 1,
            actionType = "delete",
            menuItems = group?.menuItems ?: emptyList()
        )
        val result = viewModel.updateGroupUseCase(viewModel.extendedGroupMapper.toDto(updateGroupRequest))
        when (result) {
            is Try.Success -> {
                viewModel.router.goBackToMainPage()
            }
            is Try.Failure -> {
                syntax.postSideEffect(EditGroupContract.SideEffect.Error(result.exception.message))
            }
        }
    }
}
