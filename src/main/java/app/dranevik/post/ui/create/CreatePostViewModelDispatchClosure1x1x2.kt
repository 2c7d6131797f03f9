/*
 * Reducer that copies the state with postText taken from the intent it holds.
 */
package app.dranevik.post.ui.create

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class CreatePostViewModelDispatchClosure1x1x2(
    private val intent: CreatePostContract.Intent
) : (SimpleContext<CreatePostContract.State>) -> CreatePostContract.State {
    /**
     * The cast throws ClassCastException unless the intent is ChangePostText.
     */
    override fun invoke(ctx: SimpleContext<CreatePostContract.State>) =
        ctx.state.copy(postText = (intent as CreatePostContract.Intent.ChangePostText).post)
}
