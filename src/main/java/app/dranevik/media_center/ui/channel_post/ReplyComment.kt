/*
 * Posts a reply to an existing comment on the current content and stores the returned response in
 * state.replyComment.
 */
package app.dranevik.media_center.ui.channel_post

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun ChannelPostViewModel.replyComment(
    commentText:String,
    commentId:String,
    syntax: SimpleSyntax<ChannelPostContract.State, ChannelPostContract.SideEffect>
){
    // On failure nothing is reduced, so replyComment keeps its previous value.
    replayCommentsUseCase(contentId, commentText,commentId)
        .fold(
            {commentsResponse ->
                syntax.reduce { state.copy(
                    replyComment = commentsResponse
                )  }
            },
            {
            }
        )
}
