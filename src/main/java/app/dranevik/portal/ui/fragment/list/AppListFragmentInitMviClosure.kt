package app.dranevik.portal.ui.fragment.list

import app.dranevik.coreui.diffing.ViewRenderer

internal class AppListFragmentInitMviClosure(
    private val receiver: ViewRenderer<AppListContract.State>,
) : suspend (AppListContract.State) -> Unit {
    /**
     * Forwards every emitted state to the receiver's render, so the receiver decides which parts
     * changed.
     */
    override suspend operator fun invoke(p1: AppListContract.State): Unit =
            receiver.render(p1)

}
