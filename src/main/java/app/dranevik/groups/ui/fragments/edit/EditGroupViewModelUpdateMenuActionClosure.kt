/*
 * Replaces a group menu item that has the new item's id, forcing isActive to true, and writes the
 * rebuilt group back to state.
 */
package app.dranevik.groups.ui.fragments.edit

import app.dranevik.feature.groups.model.ExtendedGroupModel
import app.dranevik.feature.groups.model.GroupMenuItem

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class EditGroupViewModelUpdateMenuActionClosure(
    private val menu: GroupMenuItem
) : suspend (SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>) {
        // Items with another id keep their order, every item whose id matches is replaced, and
        // with no match the list holds the same items.
        val groupMenuList = mutableListOf<GroupMenuItem>()

        // Replaces the matching menu item with the given one, marked as selected
        syntax.state.group?.menuItems?.forEach { groupMenu ->
            if (groupMenu.id == menu.id) {
                groupMenuList.add(menu.copy(isActive = true))
            } else {
                groupMenuList.add(groupMenu)
            }
        }

        // A group without menu items is stored with an empty list; with no group in state,
        // state.group stays null.
        syntax.reduce(menuReducer(syntax.state.group?.copy(menuItems = groupMenuList)))
    }
}

private fun menuReducer(group: ExtendedGroupModel?): SimpleContext<EditGroupContract.State>.() -> EditGroupContract.State = {
    state.copy(group = group)
}
