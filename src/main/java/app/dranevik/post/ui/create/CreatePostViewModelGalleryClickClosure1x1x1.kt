/*
 * Reducer that returns the current state with medias replaced by a new Compose snapshot list
 * holding the view model's current medias.
 */
package app.dranevik.post.ui.create

import androidx.compose.runtime.toMutableStateList
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class CreatePostViewModelGalleryClickClosure1x1x1(
    private val viewModel: CreatePostViewModel
) : (SimpleContext<CreatePostContract.State>) -> CreatePostContract.State {
    override fun invoke(context: SimpleContext<CreatePostContract.State>): CreatePostContract.State {
        return context.state.copy(medias = viewModel.medias.toMutableStateList())
    }
}
