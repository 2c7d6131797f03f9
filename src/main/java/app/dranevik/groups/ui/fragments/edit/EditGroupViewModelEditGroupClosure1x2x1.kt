/*
 * Maps the edited group model to a transfer object with the view model's mapper and sends it
 * through the update-group use case, then branches on the Try result. A failure posts an error
 * side effect carrying the exception message. A success posts a confirmation side effect and then
 * hands the same model to the router's finish call.
 */
package app.dranevik.groups.ui.fragments.edit

import app.dranevik.feature.groups.model.ExtendedGroupModel
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/** Saves the edited group and closes the screen on success. */
internal class EditGroupViewModelEditGroupClosure1x2x1(
    private val viewModel: EditGroupViewModel,
    private val model: ExtendedGroupModel,
    private val syntax: SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val dto = viewModel.extendedGroupMapper.toDto(model)
        when (val res = viewModel.updateGroupUseCase(dto)) {
            is Try.Failure -> {
                syntax.postSideEffect(
                    EditGroupContract.SideEffect.Error(
                        error = res.exception.message,
                    ),
                )
            }
            is Try.Success -> {
                // The confirmation is posted before finish, and finish receives the model that was
                // just saved.
                syntax.postSideEffect(EditGroupContract.SideEffect.EditSuccessMessage)
                viewModel.router.finish(model)
            }
        }
    }
}
