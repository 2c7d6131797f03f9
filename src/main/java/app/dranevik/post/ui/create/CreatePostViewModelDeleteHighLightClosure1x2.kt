package app.dranevik.post.ui.create

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reducer that returns a copy of the create-post state with isLoading false and nothing else
 * changed.
 */
internal object CreatePostViewModelDeleteHighLightClosure1x2: (SimpleContext<CreatePostContract.State>) -> CreatePostContract.State {
    override fun invoke(ctx: SimpleContext<CreatePostContract.State>) = ctx.state.copy(isLoading = false)
}
