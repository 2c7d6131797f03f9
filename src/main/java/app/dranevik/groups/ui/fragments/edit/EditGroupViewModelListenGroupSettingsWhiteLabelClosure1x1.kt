/*
 * Collects the model's white-label use case flow inside an Orbit intent and hands each emission to
 * a nested collector built with the same syntax.
 */
package app.dranevik.groups.ui.fragments.edit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class EditGroupViewModelListenGroupSettingsWhiteLabelClosure1x1(
    private val model: EditGroupViewModel,
    private val syntax: SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels work still running for an older value when a newer one arrives.
        model.groupWhiteLabelUseCase.invoke().collectLatest(
            EditGroupViewModelListenGroupSettingsWhiteLabelClosure1x1x1(syntax)
        )
    }
}
