/*
 * Appends one menu item to the group held in the edit state, as a suspend function over Orbit's
 * SimpleSyntax so it can be passed wherever such a block is expected.
 */
package app.dranevik.groups.ui.fragments.edit

import app.dranevik.feature.groups.model.GroupMenuItem

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class EditGroupViewModelAddMenuActionClosure(
    private val menu: GroupMenuItem
) : suspend (SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>) {
        // The current items are copied into a mutable list, so the state's own list is not
        // changed; with no group in state this gives a list of just the new item, but group below
        // stays null and the item is not stored.
        val menus = syntax.state.group?.menuItems?.toMutableList() ?: mutableListOf()
        menus.add(menu)
        val group = syntax.state.group?.copy(menuItems = menus)
        syntax.reduce {
            state.copy(
                group = group
            )
        }
    }
}
