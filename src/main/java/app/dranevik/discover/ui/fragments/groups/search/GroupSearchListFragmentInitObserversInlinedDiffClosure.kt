package app.dranevik.discover.ui.fragments.groups.search

import app.dranevik.coreui.diffing.DiffBuilder
import app.dranevik.coreui.diffing.ViewRenderer

/**
 * MVI state renderer for the group-search list screen.
 *
 * Each `render(model)` call passes the state to every binder registered
 * on the [DiffBuilder].
 */
class GroupSearchListFragmentInitObserversInlinedDiffClosure :
    DiffBuilder<GroupSearchListContract.State>(),
    ViewRenderer<GroupSearchListContract.State> {
    /**
     * Every binder receives the same state in registration order; an empty binder list renders
     * nothing.
     */
    override fun render(model: GroupSearchListContract.State) {
        binders.forEach { it.render(model) }
    }
}
