/*
 * Renders the group list state through binders registered with the inherited diff builder; if none
 * are registered, rendering does nothing.
 */
package app.dranevik.discover.ui.fragments.groups.list

import app.dranevik.coreui.diffing.DiffBuilder
import app.dranevik.coreui.diffing.ViewRenderer

class GroupSeeAllListFragmentOnViewCreatedInlinedDiffClosure :
    DiffBuilder<GroupSeeAllListContract.State>(),
    ViewRenderer<GroupSeeAllListContract.State> {

    /**
     * Passes the state on to every registered binder.
     */
    override fun render(model: GroupSeeAllListContract.State) {
        binders.forEach {
            it.render(model)
        }
    }
}
