package app.dranevik.groups.ui.fragments.edit

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Intent body that puts [text] into the website of the edited group.
 */
internal class EditGroupViewModelOnGroupWebsiteEditClosure(
    private val text: String
) : suspend (SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>) {
        // The text is stored as given, with no format check; an empty string is kept as is.
        val model = syntax.state.group?.copy(website = text)
        // A null group yields a null model, which is written back unchanged.
        syntax.reduce {
            state.copy(group = model)
        }
    }
}
