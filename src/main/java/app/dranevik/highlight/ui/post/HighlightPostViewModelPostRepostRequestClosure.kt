/*
 * Asks the UI to open a repost dialog by posting ShowRepostDialog with a post and its youShare
 * value.
 */
package app.dranevik.highlight.ui.post

import app.dranevik.feature.activity.wall.model.post.PostInfo
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class HighlightPostViewModelPostRepostRequestClosure(
    private val postInfo: PostInfo,
) : suspend (SimpleSyntax<HighlightPostContract.State, HighlightPostContract.SideEffect>) -> Unit {

    /**
     * If the id has left state, or the item there is not a PostInfo, no dialog is requested. A
     * found post sends current share info, not the passed copy's.
     */
    override suspend fun invoke(
        syntax: SimpleSyntax<HighlightPostContract.State, HighlightPostContract.SideEffect>,
    ) {
        // Use the current copy of the post from state, not the one passed in
        (syntax.state.posts.firstOrNull { it.id == postInfo.id } as? PostInfo)?.let { updatedPost ->
            syntax.postSideEffect(
                HighlightPostContract.SideEffect.ShowRepostDialog(
                    updatedPost,
                    updatedPost.youShare,
                )
            )
        }
    }
}
