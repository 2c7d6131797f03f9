/*
 * Copies the view model's medias list into the state, so after a change the state matches the view
 * model.
 */
package app.dranevik.post.ui.create

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class MediasSyncReducer(
    private val model: CreatePostViewModel
) : (SimpleContext<CreatePostContract.State>) -> CreatePostContract.State {
    override fun invoke(context: SimpleContext<CreatePostContract.State>) = context.state.copy(
        medias = model.medias
    )
}
