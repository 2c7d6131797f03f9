/*
 * Routes one create-post intent to its handler. When invoked with Orbit's syntax, it logs the
 * intent, then starts a coroutine in the view model's scope. That coroutine either calls a view
 * model method, reduces state, or posts a side effect on the captured syntax. Because the work is
 * launched rather than awaited, each handler runs after the Orbit block has already returned.
 */
package app.dranevik.post.ui.create

import androidx.lifecycle.viewModelScope

import app.dranevik.core.Text

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

import timber.log.Timber

/**
 * Implements a suspend function type so an instance can be passed directly as an Orbit intent
 * block, carrying the one intent it dispatches.
 */
internal class CreatePostViewModelDispatchClosure(
    private val intent: CreatePostContract.Intent,
    private val viewModel: CreatePostViewModel
) : suspend (SimpleSyntax<CreatePostContract.State, CreatePostContract.SideEffect>) -> Unit {

    override suspend fun invoke(
        syntax: SimpleSyntax<CreatePostContract.State, CreatePostContract.SideEffect>
    ) {
        Timber.tag("CreatePostViewModelDebug").d("Intent is called -> $intent")

        // invoke does not wait for this job, so reduce and postSideEffect below act on the
        // captured syntax from a coroutine that can outlive the intent block.
        viewModel.viewModelScope.launch {
            when (intent) {
                is CreatePostContract.Intent.DeleteHighlightGroup -> viewModel.deleteHighLight(intent.id)
                CreatePostContract.Intent.CameraClick -> viewModel.cameraClick()
                CreatePostContract.Intent.GalleryClick -> viewModel.galleryClick()
                is CreatePostContract.Intent.GIFPost -> {
                    // Caps attachments at six: with 5 medias the GIF add is launched, while with 6
                    // or more only a toast is posted and the list is unchanged.
                    if (
                        (syntax.state.medias.size) < 6 )
                    {
                        viewModel.viewModelScope.launch(
                            block = CreatePostViewModelDispatchClosure1x1x3(viewModel, intent, syntax)
                        )
                    } else {
                        syntax.postSideEffect(
                            CreatePostContract.SideEffect.Toast(
                                Text.PlainText("Media max 6 only can attach")
                            )
                        )
                    }
                }

                CreatePostContract.Intent.BackButtonClick -> viewModel.backConfirm()
                CreatePostContract.Intent.BackButtonConfirm -> viewModel.backPressed()
                CreatePostContract.Intent.CreatePostClick -> viewModel.createPostPressed()
                is CreatePostContract.Intent.DeleteHighlight -> {
                    // Loading is cleared in state before the UI is asked, through the side effect,
                    // to delete the highlight with this id.
                    syntax.reduce { state.copy(isLoading = false) }
                    syntax.postSideEffect(CreatePostContract.SideEffect.Delete(intent.id))
                }

                is CreatePostContract.Intent.EditClick -> {
                    viewModel.editClick(intent.uri, intent.mediaType)
                }

                // Only emits a side effect; choosing the GIF is left to the UI, which is expected
                // to come back with a GIFPost intent.
                CreatePostContract.Intent.GifClick -> syntax.postSideEffect(CreatePostContract.SideEffect.GIF)
                is CreatePostContract.Intent.HighlightItemClick -> viewModel.highlightItemClick(intent.item)
                is CreatePostContract.Intent.RemoveClick -> viewModel.removeClick(intent.uri)
                CreatePostContract.Intent.NavigateToHighlightCreate -> {
                    viewModel.router.navigateHighlightCreate()
                    // Suspends until the router's refresh flow emits once; groups are reloaded
                    // only when that first value is true, and a false value ends the handler.
                    if (viewModel.router.highlightRefresh().first()) {
                        viewModel.showHighlightGroups()
                    }
                }

                CreatePostContract.Intent.PostSettingsClick -> viewModel.navigateToPostSettings()
                CreatePostContract.Intent.ResetFloatActions -> {
                    Timber.tag("FloatingActionsDebug").d("ResetFloatActions -> Is Called")
                    // Resets the floating actions purely through a state reducer, with no view
                    // model call.
                    syntax.reduce(CreatePostViewModelDispatchClosure1x1x1)
                }

                CreatePostContract.Intent.ShowHighlightGroups -> viewModel.showHighlightGroups()
                is CreatePostContract.Intent.ChangePostText -> syntax.reduce(CreatePostViewModelDispatchClosure1x1x2(intent))
                is CreatePostContract.Intent.MentionChange -> viewModel.searchMentions(intent.mention)
                is CreatePostContract.Intent.MentionSelected -> viewModel.handleMentionSelection(intent.mention)

                else -> {}
            }
        }
    }
}
