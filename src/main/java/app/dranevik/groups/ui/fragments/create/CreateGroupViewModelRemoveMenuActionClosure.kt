/*
 * Runs as an Orbit intent body that removes a menu item, matched by id, from the create-group
 * state's menuList and then stores the filtered list.
 */
package app.dranevik.groups.ui.fragments.create

import app.dranevik.feature.groups.model.GroupMenuItem

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CreateGroupViewModelRemoveMenuActionClosure(
    private val menu: GroupMenuItem
) : suspend (SimpleSyntax<CreateGroupContract.State, CreateGroupContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<CreateGroupContract.State, CreateGroupContract.SideEffect>) {
        // Keep every menu item except the one with the removed item's id
        val newList = ArrayList<GroupMenuItem>()
        // A null menuList gives an empty list, and several items that share the id are all
        // dropped.
        syntax.state.menuList?.forEach {
            if(it.id != menu.id) {
                newList.add(it)
            }
        }
        syntax.reduce {
            state.copy(
                menuList = newList
            )
        }
    }
}
