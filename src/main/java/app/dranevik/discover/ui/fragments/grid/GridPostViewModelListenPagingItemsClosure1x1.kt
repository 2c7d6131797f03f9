/*
 * Handles each pager state update for the post grid by first reducing the state through
 * GridPostViewModelListenPagingItemsClosure1x1x1 with the update and the view model, then posting
 * a plain-text toast side effect when the update carries a throwable.
 */
package app.dranevik.discover.ui.fragments.grid

import app.dranevik.core.Pager
import app.dranevik.core.Text
import app.dranevik.feature.activity.wall.model.post.Post
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

class GridPostViewModelListenPagingItemsClosure1x1(
    private val syntax: SimpleSyntax<GridPostContract.State, GridPostContract.SideEffect>,
    private val viewModel: GridPostViewModel
) : suspend (Pager.State<Post>) -> Unit {
    override suspend fun invoke(state: Pager.State<Post>) {
        syntax.reduce(GridPostViewModelListenPagingItemsClosure1x1x1(state, viewModel))
        // The reduce above runs for every update, failed ones included, so an error still goes
        // through the reducer; the toast is only an extra signal on top of it.
        if (state.throwable != null) {
            syntax.postSideEffect(GridPostContract.SideEffect.Toast(Text.PlainText("No Data")))
        }
    }
}
