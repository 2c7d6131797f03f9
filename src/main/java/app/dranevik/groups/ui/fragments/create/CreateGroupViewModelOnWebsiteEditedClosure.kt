/*
 * Runs as an Orbit intent body that stores the captured text as the create-group state's website.
 */
package app.dranevik.groups.ui.fragments.create

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CreateGroupViewModelOnWebsiteEditedClosure(
    private val text: String?
) : suspend (SimpleSyntax<CreateGroupContract.State, CreateGroupContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<CreateGroupContract.State, CreateGroupContract.SideEffect>) {
        syntax.reduce {
            // orEmpty turns a null text into an empty string, so this closure never writes null to
            // website.
            state.copy(
                website = text.orEmpty()
            )
        }
    }
}
