/*
 * Joins DiffBuilder's binder collection with the ViewRenderer interface, so one render call drives
 * every binder with the same state.
 */
package app.dranevik.groups.ui.fragments.invite_members

import app.dranevik.coreui.diffing.DiffBuilder
import app.dranevik.coreui.diffing.ViewRenderer

// Forwards every rendered state to all registered binders.
class InviteMembersFragmentOnViewCreatedInlinedDiffClosure : DiffBuilder<InviteMembersContract.State>(), ViewRenderer<InviteMembersContract.State> {
    override fun render(model: InviteMembersContract.State) {
        // Binders run in collection order, and an empty collection makes render do nothing.
        binders.forEach { binder -> binder.render(model) }
    }
}
