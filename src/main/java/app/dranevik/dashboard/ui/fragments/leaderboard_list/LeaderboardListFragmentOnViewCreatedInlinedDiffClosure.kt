/*
 * Joins the binders gathered by DiffBuilder into one renderer that passes each model to each
 * binder in iteration order.
 */
package app.dranevik.dashboard.ui.fragments.leaderboard_list

import app.dranevik.coreui.diffing.DiffBuilder
import app.dranevik.coreui.diffing.ViewRenderer

class LeaderboardListFragmentOnViewCreatedInlinedDiffClosure : DiffBuilder<LeaderboardListContract.State>(), ViewRenderer<Any> {
    override fun render(model: Any) {
        // A binder that is not a ViewRenderer throws, and the binders after it are not run.
        binders.forEach { (it as ViewRenderer<Any>).render(model) }
    }
}
