/*
 * Reducer returning the current state with isLoading set back to false; all other fields are
 * copied unchanged.
 */
package app.dranevik.post.ui.create

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object CreatePostViewModelCreatePostPressedClosure1x3 : (SimpleContext<CreatePostContract.State>) -> CreatePostContract.State {
    override fun invoke(ctx: SimpleContext<CreatePostContract.State>) = ctx.state.copy(isLoading = false)
}
