/*
 * Adapts a ViewRenderer into a suspending state callback, so each emitted AppListContract.State
 * goes straight to render.
 */
package app.dranevik.portal.ui.fragment.list

import app.dranevik.coreui.diffing.ViewRenderer

internal class AppListFragmentInitMviClosure(
    private val receiver: ViewRenderer<AppListContract.State>,
) : suspend (AppListContract.State) -> Unit {
    override suspend operator fun invoke(state: AppListContract.State): Unit =
            receiver.render(state)

}
