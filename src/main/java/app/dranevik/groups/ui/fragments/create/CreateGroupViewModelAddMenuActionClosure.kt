/*
 * Appends one GroupMenuItem to the menu list in Orbit state, building a new list so the previous
 * state's list is left unchanged.
 */
package app.dranevik.groups.ui.fragments.create

import app.dranevik.feature.groups.model.GroupMenuItem
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CreateGroupViewModelAddMenuActionClosure(
    private val menu: GroupMenuItem
) : suspend (SimpleSyntax<CreateGroupContract.State, CreateGroupContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<CreateGroupContract.State, CreateGroupContract.SideEffect>) {
        // A null menuList counts as empty, so the first item gives a one-item list.
        val menuItems = syntax.state.menuList?.toMutableList() ?: mutableListOf()
        menuItems.add(menu)
        syntax.reduce { state.copy(menuList = menuItems) }
    }
}
