package app.dranevik.post.ui.create

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reducer that marks the create-post state as loading by copying it with isLoading set to true.
 */
internal object CreatePostViewModelDeleteHighLightClosure1x1 : (SimpleContext<CreatePostContract.State>) -> CreatePostContract.State {
    override fun invoke(ctx: SimpleContext<CreatePostContract.State>) = ctx.state.copy(isLoading = true)
}
