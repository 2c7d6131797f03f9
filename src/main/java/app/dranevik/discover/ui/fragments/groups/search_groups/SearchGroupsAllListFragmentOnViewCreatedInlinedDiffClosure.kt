/*
 * Renders a screen state by passing it, unchanged, to each binder collected in the DiffBuilder
 * base, so each binder can update the view.
 */
package app.dranevik.discover.ui.fragments.groups.search_groups

import app.dranevik.coreui.diffing.DiffBuilder
import app.dranevik.coreui.diffing.ViewRenderer

class SearchGroupsAllListFragmentOnViewCreatedInlinedDiffClosure :
    DiffBuilder<SearchGroupAllListContract.State>(), ViewRenderer<SearchGroupAllListContract.State> {
    override fun render(model: SearchGroupAllListContract.State) {
        binders.forEach { it.render(model) }
    }

}
