package app.dranevik.post.ui.create

import androidx.compose.runtime.toMutableStateList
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
        // Reduces with a copy of model.medias, so the new state differs from the old one and is
        // emitted even when the old state already held the view model's list.
        syntax.reduce { state.copy(medias = model.medias.toMutableStateList()) }
    }
}
