package app.dranevik.groups.ui.fragments.edit

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Intent body that puts [text] into the tagline of the edited group.
 */
internal class EditGroupViewModelOnGroupTaglineEditClosure(
    private val text: String
) : suspend (SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>) {
        // A null group yields a null model, so editing before a group is loaded creates nothing.
        val model = syntax.state.group?.copy(groupTagline = text)
        // Reads the group before reducing; the reduce writes model back without re-reading
        // state.group.
        syntax.reduce {
            state.copy(group = model)
        }
    }
}
