/*
 * Clears the reply target and the typed text in one reduce, then posts a PostText side effect with
 * an empty string so the view's input is emptied too.
 */
package app.dranevik.post.ui.detail

import app.dranevik.post.ui.detail.PostDetailsContract.SideEffect
import app.dranevik.post.ui.detail.PostDetailsContract.State
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PostDetailViewModelClearSelectedReplyCommentClosure :
    suspend (SimpleSyntax<State, SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<State, SideEffect>) {
        syntax.reduce { state.copy(postText = "", commentForReply = null) }
        // Posted after the reduce, so the new state already holds the empty text when the view
        // receives this.
        syntax.postSideEffect(SideEffect.PostText(""))
    }
}
