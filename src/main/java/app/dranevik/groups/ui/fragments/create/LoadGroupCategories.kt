/*
 * Fetches the group categories once, then either stores them in state or reports the failure to
 * the screen as a CreateGroupError side effect.
 */
package app.dranevik.groups.ui.fragments.create

import app.dranevik.network.Try
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun CreateGroupViewModel.loadGroupCategories(
    syntax: SimpleSyntax<CreateGroupContract.State, CreateGroupContract.SideEffect>
) {
    when (val result = groupCategoriesUseCase()) {
        is Try.Failure -> {
            // A failure leaves the existing categoriesList unchanged.
            syntax.postSideEffect(CreateGroupContract.SideEffect.CreateGroupError(result.exception.message))
        }
        is Try.Success -> {
            syntax.reduce {
                // The fetched list replaces the current one and is not merged with it.
                state.copy(categoriesList = result.data)
            }
        }
    }
}
