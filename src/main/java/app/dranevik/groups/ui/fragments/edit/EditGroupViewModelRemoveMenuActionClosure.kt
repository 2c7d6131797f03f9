/*
 * Drops one menu item, matched by id, from the edited group and reduces the updated group into
 * state.
 */
package app.dranevik.groups.ui.fragments.edit

import app.dranevik.feature.groups.model.GroupMenuItem
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class EditGroupViewModelRemoveMenuActionClosure(
    private val menu: GroupMenuItem,
) : suspend (SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>) {
        val newList = arrayListOf<GroupMenuItem>()
        // Every item sharing that id is dropped, not only the first. With no group or no menu
        // items the list stays empty, and a null group stays null.
        syntax.state.group?.menuItems?.forEach {
            if (it.id != menu.id) {
                newList += it
            }
        }

        val group = syntax.state.group?.copy(
            menuItems = newList
        )

        syntax.reduce {
            state.copy(
                group = group
            )
        }
    }
}
