/*
 * Merges an edited GroupMenuItem into the state's menu list by id, building a new list and storing
 * it with one reduce.
 */
package app.dranevik.groups.ui.fragments.create

import app.dranevik.feature.groups.model.GroupMenuItem
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CreateGroupViewModelUpdateMenuActionClosure(
    private val menu: GroupMenuItem
) : suspend (SimpleSyntax<CreateGroupContract.State, CreateGroupContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<CreateGroupContract.State, CreateGroupContract.SideEffect>) {
        with(syntax) {
            // Replace the item with the same id by the given menu values, keep the rest
            val updatedList = mutableListOf<GroupMenuItem>()
            // If menuList is null, the loop is skipped and menuList becomes an empty list, not
            // null.
            state.menuList?.forEach { item ->
                if (item.id == menu.id) {
                    // The copy keeps any other fields of the stored item; if several items share
                    // the id, each one is replaced.
                    updatedList.add(
                        item.copy(id = menu.id, title = menu.title, router = menu.router, isActive = menu.isActive)
                    )
                } else {
                    updatedList.add(item)
                }
            }
            reduce { state.copy(menuList = updatedList) }
        }
    }
}
