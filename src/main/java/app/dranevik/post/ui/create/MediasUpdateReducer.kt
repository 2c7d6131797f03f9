/*
 * Reducer that publishes model.medias as the state's medias; call it after changing that list so
 * the change shows.
 */
package app.dranevik.post.ui.create

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class MediasUpdateReducer(
    private val model: CreatePostViewModel
) : (SimpleContext<CreatePostContract.State>) -> CreatePostContract.State {
    override fun invoke(context: SimpleContext<CreatePostContract.State>) = context.state.copy(
        medias = model.medias
    )
}
