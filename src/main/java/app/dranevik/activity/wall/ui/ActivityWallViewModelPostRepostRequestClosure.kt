/*
 * Handles a repost request for a post. If the user already shares the post, it asks for
 * confirmation through a dialog. Otherwise, it toggles the repost on the view model right away.
 */
package app.dranevik.activity.wall.ui

import app.dranevik.feature.activity.wall.model.post.PostInfo
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import timber.log.Timber

internal class ActivityWallViewModelPostRepostRequestClosure(
  private val postInfo: PostInfo,
  private val viewModel: ActivityWallViewModel
) : suspend (SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>) -> Unit {
  override suspend fun invoke(syntax: SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>) {
    Timber.tag("ActivityWallRepost").d("Inside Live Event")
    // Only undoing an existing share shows a confirmation dialog first.
    if (postInfo.youShare) {
      syntax.postSideEffect(
        ActivityWallContract.SideEffect.ShowRepostDialog(
          postInfo = postInfo, undo = postInfo.youShare
        )
      )
    } else {
      // In this branch youShare is false, so false is passed as the current share state.
      viewModel.togglePostRepost(postInfo, postInfo.youShare)
    }
  }
}
