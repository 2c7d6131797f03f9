/*
 * Appends a space and the highlight's wall card text to the post text: with wall card text "Go",
 * "Hi" becomes "Hi Go" and empty text becomes " Go".
 */
package app.dranevik.post.ui.create

import app.dranevik.feature.highlight.api.network.response.HighlightDto

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class HighlightTextReducer(
    private val highlight: HighlightDto
) : (SimpleContext<CreatePostContract.State>) -> CreatePostContract.State {
    override fun invoke(context: SimpleContext<CreatePostContract.State>) = context.state.copy(
        postText = context.state.postText + " " + highlight.wallCardText
    )
}
