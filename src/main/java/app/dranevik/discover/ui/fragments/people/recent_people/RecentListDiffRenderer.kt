/*
 * Single renderer for recent people screen state: each state it receives is passed as is to the
 * binders held by its DiffBuilder base.
 */
package app.dranevik.discover.ui.fragments.people.recent_people

import app.dranevik.coreui.diffing.DiffBuilder
import app.dranevik.coreui.diffing.ViewRenderer

// Forwards every new state to all registered binders.
class RecentListDiffRenderer : DiffBuilder<SearchPeopleRecentListContract.State>(),
    ViewRenderer<SearchPeopleRecentListContract.State> {

    override fun render(model: SearchPeopleRecentListContract.State) {
        binders.forEach { viewRenderer ->
            viewRenderer.render(model)
        }
    }
}
