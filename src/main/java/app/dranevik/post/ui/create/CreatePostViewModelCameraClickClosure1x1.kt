package app.dranevik.post.ui.create

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CreatePostViewModelCameraClickClosure1x1(
    private val model: CreatePostViewModel,
    private val syntax: SimpleSyntax<CreatePostContract.State, CreatePostContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.router.navigateToCamera()
        // Suspends until listenSelectedMedias emits once, after the camera has been opened above;
        // the first selection is appended to the existing model.medias, not replacing it.
        model.medias.addAll(model.router.listenSelectedMedias().first())
        // Reduces with the shared model.medias list itself, so the state's medias points at the
        // same mutable list that later camera or GIF additions also change.
        syntax.reduce { state.copy(medias = model.medias) }
    }
}
