/*
 * Turns one screen intent into a call on the reset view model. Each intent variant maps to exactly
 * one handler, and edit intents pass their text along. Back navigation goes straight to the
 * model's router without touching state.
 */
package app.dranevik.auth.ui.reset

import kotlinx.coroutines.CoroutineScope

/** Routes a single screen intent to the matching [ResetViewModel] handler. */
internal class ResetViewModelDispatchClosure(
    private val intent: ResetContract.Intent,
    private val model: ResetViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when(intent) {
            ResetContract.Intent.ConfirmClick -> model.confirmClick()
            is ResetContract.Intent.ConfirmEdited -> model.confirmEdited(intent.confirm)
            is ResetContract.Intent.PasswordEdited -> model.passwordEdited(intent.password)
            ResetContract.Intent.BackClick -> model.router.navigateBack()
        }
    }
}
