/*
 * Reducer that replaces the state's medias with the view model's current list, keeping all other
 * fields unchanged.
 */
package app.dranevik.post.ui.create

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class MediasRefreshReducer(
    private val model: CreatePostViewModel
) : (SimpleContext<CreatePostContract.State>) -> CreatePostContract.State {
    override fun invoke(context: SimpleContext<CreatePostContract.State>) = context.state.copy(
        medias = model.medias
    )
}
