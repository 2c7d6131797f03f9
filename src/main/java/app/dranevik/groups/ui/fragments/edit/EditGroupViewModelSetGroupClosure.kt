/*
 * Applies a group given to setGroup: it starts loading that group's received requests, then stores
 * the group in state; a null group leaves state unchanged.
 */
package app.dranevik.groups.ui.fragments.edit

import app.dranevik.feature.groups.model.ExtendedGroupModel

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class EditGroupViewModelSetGroupClosure(
    private val group: ExtendedGroupModel?,
    private val viewModel: EditGroupViewModel
) : suspend (SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>) {
        group?.let {
            // Started before the reduce, as a separate intent bound to subscriptions.
            viewModel.loadRequestsReceived(it.groupId)
            syntax.reduce(EditGroupViewModelSetGroupClosure1x1(it))
        }
    }
}
