/*
 * Applies an enable-chat edit to the create-group state: when invoked with Orbit's syntax, it
 * passes isEnabled to the CreateGroupViewModelOnEnableChatEditedClosure1x1 reducer, and the state
 * that reducer returns replaces the current one.
 */
package app.dranevik.groups.ui.fragments.create

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CreateGroupViewModelOnEnableChatEditedClosure(private val isEnabled: Boolean) :
    suspend (SimpleSyntax<CreateGroupContract.State, CreateGroupContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<CreateGroupContract.State, CreateGroupContract.SideEffect>) {
        syntax.reduce(CreateGroupViewModelOnEnableChatEditedClosure1x1(isEnabled))
    }
}
