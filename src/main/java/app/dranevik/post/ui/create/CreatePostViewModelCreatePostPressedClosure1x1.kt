/*
 * Reducer that returns the current create-post state with isLoading set to true, marking work in
 * progress.
 */
package app.dranevik.post.ui.create

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object CreatePostViewModelCreatePostPressedClosure1x1 : (SimpleContext<CreatePostContract.State>) -> CreatePostContract.State {
    override fun invoke(ctx: SimpleContext<CreatePostContract.State>) = ctx.state.copy(isLoading = true)
}
