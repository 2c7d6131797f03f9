/*
 * Handles a repost action on a post. If the user already shares it, a ShowRepostDialog side effect
 * is posted for the UI to confirm. Otherwise the view model toggles the repost at once.
 */
package app.dranevik.profile.ui.fragments.mentions

import app.dranevik.feature.activity.wall.model.post.PostInfo
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class MentionsViewModelPostRepostClosure1x1(
    private val postInfo: PostInfo,
    private val syntax: SimpleSyntax<MentionsContract.State, MentionsContract.SideEffect>,
    private val viewModel: MentionsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (postInfo.youShare) {
            // The dialog's second argument is always true here, because this branch runs only when
            // youShare is set.
            syntax.postSideEffect(
                MentionsContract.SideEffect.ShowRepostDialog(
                    postInfo,
                    postInfo.youShare
                )
            )
        } else {
            viewModel.togglePostRepost(postInfo)
        }
    }
}
