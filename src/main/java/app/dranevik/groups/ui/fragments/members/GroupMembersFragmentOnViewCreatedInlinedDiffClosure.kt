/*
 * Renders a State by passing it to every binder in DiffBuilder's binders list, in list order.
 */
package app.dranevik.groups.ui.fragments.members

import app.dranevik.coreui.diffing.DiffBuilder
import app.dranevik.coreui.diffing.ViewRenderer

class GroupMembersFragmentOnViewCreatedInlinedDiffClosure : DiffBuilder<GroupMembersContract.State>(),
    ViewRenderer<GroupMembersContract.State> {
    override fun render(model: GroupMembersContract.State) {
        binders.forEach { it.render(model) }
    }
}
