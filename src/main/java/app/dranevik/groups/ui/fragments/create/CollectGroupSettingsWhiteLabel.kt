/*
 * Keeps the create-group state's isShowGroupPosting flag matched to enablePostButtonInsideGroups
 * from each value that groupWhiteLabelUseCase emits.
 */
package app.dranevik.groups.ui.fragments.create

import kotlinx.coroutines.flow.collectLatest
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun CreateGroupViewModel.collectGroupSettingsWhiteLabel(
    syntax: SimpleSyntax<CreateGroupContract.State, CreateGroupContract.SideEffect>
) {
    // collectLatest drops an unfinished reduce when a newer value arrives, and returns only once
    // the flow ends.
    groupWhiteLabelUseCase.invoke().collectLatest { groupsWhiteLabel ->
        syntax.reduce {
            state.copy(isShowGroupPosting = groupsWhiteLabel.enablePostButtonInsideGroups)
        }
    }
}
