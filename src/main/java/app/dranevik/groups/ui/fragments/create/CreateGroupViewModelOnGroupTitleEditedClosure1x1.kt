/*
 * Builds the next create-group state from the current one with groupTitle set to the edited text,
 * as a plain, non-suspending reducer function rather than an intent body.
 */
package app.dranevik.groups.ui.fragments.create

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class CreateGroupViewModelOnGroupTitleEditedClosure1x1(private val text: String) :
    (SimpleContext<CreateGroupContract.State>) -> CreateGroupContract.State {
    override fun invoke(context: SimpleContext<CreateGroupContract.State>): CreateGroupContract.State {
        return context.state.copy(groupTitle = text)
    }

}
