/*
 * Loads the group categories once and records the outcome in Orbit. A failure becomes an Error
 * side effect carrying the exception message, and a success replaces categoriesList in state.
 */
package app.dranevik.groups.ui.fragments.edit

import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class EditGroupViewModelLoadGroupCategoriesClosure1x1(
    private val model: EditGroupViewModel,
    private val syntax: SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val categories = model.groupCategoriesUseCase.invoke()) {
            is Try.Failure -> syntax.postSideEffect(EditGroupContract.SideEffect.Error(categories.exception.message))
            is Try.Success -> syntax.reduce {
                // copy changes only categoriesList and keeps every other state field as it was.
                state.copy(categoriesList = categories.data)
            }
        }
    }
}
