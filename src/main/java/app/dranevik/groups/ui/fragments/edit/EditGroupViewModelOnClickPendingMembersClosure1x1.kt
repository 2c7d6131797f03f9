/*
 * Opens the pending-members page using the groupId given at construction, with the title taken
 * from current state.
 */
package app.dranevik.groups.ui.fragments.edit

import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class EditGroupViewModelOnClickPendingMembersClosure1x1(
    private val viewModel: EditGroupViewModel,
    val groupId: Long,
    private val syntax: SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A missing group gives an empty title, and navigation still happens.
        val groupTitle = syntax.state.group?.groupTitle ?: ""
        viewModel.router.navigateToGroupMemberPendingPage(groupId, groupTitle)
    }
}
