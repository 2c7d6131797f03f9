/*
 * Re-fetches the post for contentId and folds the result: success rebuilds state through
 * CompletionChecklistReducer, and failure only logs the error message.
 */
package app.dranevik.media_center.ui.channel_post

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber

suspend fun ChannelPostViewModel.refreshCompletionChecklist(syntax: SimpleSyntax<ChannelPostContract.State, ChannelPostContract.SideEffect>){
    // Nothing is reduced on failure, so the checklist keeps its previous values.
    postDetailUseCase(contentId)
        .fold(
            { postResponse ->
                syntax.reduce(CompletionChecklistReducer(postResponse))
            },
            {error ->
                Timber.tag("ChannelPostViewModel").i(error.message.toString())
            }
        )
}
