/*
 * Runs as a suspending block of an Orbit intent: it opens the gallery, waits for one emission of
 * the router's selection flow, appends that batch to the view model's media list, then reduces
 * state.
 */
package app.dranevik.post.ui.create

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/** Opens the gallery, then adds the first batch of selected medias to the post. */
class CreatePostViewModelGalleryClickClosure1x1(
    private val viewModel: CreatePostViewModel,
    private val syntax: SimpleSyntax<CreatePostContract.State, CreatePostContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.router.navigateToGallery()
        // first() suspends until one batch arrives and then stops collecting, so later selections
        // are not added by this call.
        viewModel.medias.addAll(viewModel.router.listenSelectedMedias().first())
        syntax.reduce(CreatePostViewModelGalleryClickClosure1x1x1(viewModel))
    }
}
