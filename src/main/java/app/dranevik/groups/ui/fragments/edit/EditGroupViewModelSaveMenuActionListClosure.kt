/*
 * Replaces the edited group's whole menu item list with the supplied one and reduces that into
 * state.
 */
package app.dranevik.groups.ui.fragments.edit

import app.dranevik.feature.groups.model.GroupMenuItem
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class EditGroupViewModelSaveMenuActionListClosure(
    private val menuList: List<GroupMenuItem>,
) : suspend (SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>) {
        // With no group in state the copy is null, so state.group stays null and the list is
        // discarded.
        val group = syntax.state.group?.copy(
            menuItems = menuList
        )
        syntax.reduce { state.copy(group = group) }
    }
}
