/*
 * Suspend block that opens the highlight category screen through the view model's router and, when
 * that screen returns a highlight, shows it on the FAB and records its id in state.
 */
package app.dranevik.post.ui.create

import app.dranevik.post.PostFlowArgs

import kotlinx.coroutines.CoroutineScope

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CreatePostViewModelNavigateToGroupHighlightsClosure1x1(
    private val viewModel: CreatePostViewModel,
    private val syntax: SimpleSyntax<CreatePostContract.State, CreatePostContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only group-highlight creation arguments supply a title and category id; for any other
        // argument type this is null and both fall back to empty strings.
        val highlight = when (viewModel.createPostArg) {
            is PostFlowArgs.CreatePostArgs.GroupHighlight -> viewModel.createPostArg as PostFlowArgs.CreatePostArgs.GroupHighlight
            else -> null
        }

        val router = viewModel.router
        val hHighlight = router.run {
            // From here, isCustom is always false and every styling field is sent as an empty
            // string.
            navigateToHighlightCategory(
                title = highlight?.title ?: "",
                highlightCategoryId = highlight?.categoryId ?: "",
                isCustom = false,
                description = "",
                backgroundImage = "",
                highlightBoxColor = "",
                iconTextColor = "",
                highlightBoxTransparency = ""
            )
        }

        // A null result leaves state untouched; otherwise the stored highlightId is what the
        // mention collector later passes to getSingleHighlight.
        if (hHighlight != null) {
            syntax.reduce {
                state.copy(
                    fabState = CreatePostContract.FabState.Highlight(hHighlight),
                    highlightId = hHighlight.highlightId,
                )
            }
        }
    }
}
