/*
 * Renders a membership state by handing the same state to each binder in the inherited binders
 * collection.
 */
package app.dranevik.dashboard.ui.fragments.membership

import app.dranevik.coreui.diffing.DiffBuilder
import app.dranevik.coreui.diffing.ViewRenderer

class MembershipDiffBuilder : DiffBuilder<MembershipContract.State>(),
    ViewRenderer<MembershipContract.State>
{

    override fun render(model: MembershipContract.State)
    {
        binders.forEach {
            it.render(model)
        }
    }
}
