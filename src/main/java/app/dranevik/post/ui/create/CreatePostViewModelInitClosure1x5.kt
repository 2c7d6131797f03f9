/*
 * Reducer that copies the view model's current media list into the screen state, leaving every
 * other state field as it is.
 */
package app.dranevik.post.ui.create

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class CreatePostViewModelInitClosure1x5(
    private val viewModel: CreatePostViewModel
) : (SimpleContext<CreatePostContract.State>) -> CreatePostContract.State {
    override fun invoke(context: SimpleContext<CreatePostContract.State>): CreatePostContract.State {
        return context.state.copy(
            medias = viewModel.medias,
        )
    }
}
