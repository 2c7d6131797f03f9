/*
 * Wraps a post id in a NavigateToPostDetails intent and passes it to the dispatch function given
 * at construction, so that function decides what the navigation does.
 */
package app.dranevik.highlight.ui.post.component

import app.dranevik.highlight.ui.post.HighlightPostContract

internal class HighlightPostContentHighlightPostContentClosure17x2x5x1(
    private val dispatch: (HighlightPostContract.Intent) -> Unit,
) : (String) -> Unit {
    override fun invoke(postId: String) {
        dispatch(
            HighlightPostContract.Intent.NavigateToPostDetails(postId)
        )
    }
}
