/*
 * Sets the create-post FAB from a highlight id. An empty id resets it to the plain Fab. Otherwise
 * the highlight is loaded on an IO coroutine and shown as a highlight FAB. On success it may also
 * open the gallery or camera and add the selected media to the shared medias list before
 * publishing that list to state. A failed load surfaces as a Toast side effect.
 */
package app.dranevik.post.ui.create

import androidx.lifecycle.viewModelScope
import app.dranevik.feature.highlight.api.network.response.HighlightDto
import app.dranevik.network.Try
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun CreatePostViewModel.handleSingleHighlight(
    highlightId: String,
    navigate: String,
    syntax: SimpleSyntax<CreatePostContract.State, CreatePostContract.SideEffect>
) {
    // The function returns as soon as the coroutine is launched, so updates from the loaded
    // highlight reach state later.
    if (highlightId.isNotEmpty()) {
        // Load the highlight off the main thread, then optionally open the requested media source
        viewModelScope.launch(dispatchers.IO) {
            val tryHighlight = highlightInfoUseCase.get()(highlightId)
            when (tryHighlight) {
                is Try.Failure -> {
                    syntax.postSideEffect(
                        CreatePostContract.SideEffect.Toast(tryHighlight.exception.message)
                    )
                }

                is Try.Success -> {
                    val highlight = tryHighlight.data
                    syntax.reduce {
                        // A missing icon, title or group id becomes an empty string; the boolean
                        // and the two other strings are fixed values.
                        state.copy(
                            fabState = CreatePostContract.FabState.Highlight(
                                HighlightDto(
                                    highlight.highlightId,
                                    highlight.icon ?: "",
                                    false,
                                    highlight.title ?: "",
                                    "",
                                    "",
                                    highlight.groupId ?: "",
                                    highlight.router
                                )
                            ),
                            highlightId = highlight.highlightId
                        )
                    }

                    if (navigate.isNotEmpty()) {
                        // Any other value ends the coroutine, which leaves the highlight FAB set
                        // with no media added.
                        if (navigate == "gallery") {
                            router.navigateToGallery()
                        } else if (navigate == "camera") {
                            router.navigateToCamera()
                        } else return@launch
                        // first() takes one emission and stops listening, so only one selection
                        // result is appended; items already in medias stay.
                        medias.addAll(router.listenSelectedMedias().first())
                        syntax.reduce {
                            state.copy(
                                medias = medias
                            )
                        }
                    }
                }
            }
        }
    } else {
        syntax.reduce {
            state.copy(fabState = CreatePostContract.FabState.Fab)
        }
    }
}
