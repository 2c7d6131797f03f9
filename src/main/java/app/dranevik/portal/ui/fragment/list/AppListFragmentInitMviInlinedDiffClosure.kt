/*
 * Acts as both DiffBuilder and ViewRenderer: render hands the whole state to every binder the
 * builder has collected.
 */
package app.dranevik.portal.ui.fragment.list

import app.dranevik.coreui.diffing.DiffBuilder
import app.dranevik.coreui.diffing.ViewRenderer

internal class AppListFragmentInitMviInlinedDiffClosure : DiffBuilder<AppListContract.State>(), ViewRenderer<AppListContract.State> {

    override fun render(model: AppListContract.State) {
        for (renderer in binders) {
            renderer.render(model)
        }
    }
}
