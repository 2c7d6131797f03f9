/*
 * Orbit intent body for reposting: when the post's youShare flag is set it posts a dialog side
 * effect, otherwise the view model toggles the repost directly.
 */
package app.dranevik.profile.ui.fragments.list

import app.dranevik.feature.activity.wall.model.post.PostInfo
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class PostListViewModelPostRepostClosure(
    private val postInfo: PostInfo,
    private val viewModel: PostListViewModel
) : suspend (SimpleSyntax<PostListContract.State, PostListContract.SideEffect>) -> Unit {
    override suspend fun invoke(
        syntax : SimpleSyntax<PostListContract.State, PostListContract.SideEffect>
    ){
        if (postInfo.youShare){
            // youShare is always true on this branch, so the dialog receives true.
            syntax.postSideEffect(PostListContract.SideEffect.ShowRepostDialog(postInfo, postInfo.youShare))
        } else {
            viewModel.togglePostRepost(postInfo)
        }
    }
}
