/*
 * Handles each live wall event by building a new posts list from the current Orbit state and
 * reducing it back in. New posts are added only when their id is absent. Edits replace entries by
 * id, and deletes and reports drop them. Comment and like updates clone the matching PostInfo
 * entry. The signed-in account's handle and id come from the view model's accountSource.
 */
package app.dranevik.activity.wall.ui

import app.dranevik.core.ext.prepend
import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.feature.activity.wall.usecase.mapper.LiveEvent
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber

internal class ActivityWallViewModelListenLiveEventsClosure1x1(
  private val intent: SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>,
  private val viewModel: ActivityWallViewModel
) : suspend (LiveEvent) -> Unit {

  override suspend operator fun invoke(event: LiveEvent) {
    when (event) {
      is LiveEvent.NewPost -> {
        Timber.tag("LiveEventNewPostDebug").d(event.post.toString())
        // The id check keeps a repeated NewPost event from adding a second copy, but the handle
        // check below still runs for it.
        if (intent.state.posts.none { it.id == event.post.id }) {
          val posts = intent.state.posts.prepend(event.post)
          intent.reduce(ActivityWallViewModelListenLiveEventsClosure1x1x1)
          intent.reduce(ActivityWallViewModelListenLiveEventsClosure1x1x2(posts))
        }
        if (event.post.handle == viewModel.accountSource.handle) {
          viewModel.moveToPost()
        }
      }

      is LiveEvent.EditPost -> {
        val posts = intent.state.posts
          .map { if (it.id == event.post.id) event.post else it }
        intent.reduce(ActivityWallViewModelListenLiveEventsClosure1x1x3)
        intent.reduce(ActivityWallViewModelListenLiveEventsClosure1x1x4(posts))
      }

      is LiveEvent.DeletePost -> {
        // Deleting an id that is not present reduces with an unchanged list.
        val posts = intent.state.posts
          .filterNot { it.id == event.postId }
        intent.reduce(ActivityWallViewModelListenLiveEventsClosure1x1x5(posts))
      }

      is LiveEvent.ReportPost -> {
        val posts = intent.state.posts
          .filterNot { it.id == event.postId }
        intent.reduce { state.copy(posts = posts) }
      }

      is LiveEvent.NewComment -> {
        val posts = intent.state.posts
          .map {
            // Entries with a matching id that are not PostInfo are kept as they are.
            if (it.id == event.postId && it is PostInfo) {
              it.clone(commentCount = event.commentCount)
            } else {
              it
            }
          }
        intent.reduce { state.copy(posts = posts) }
      }

      is LiveEvent.PostLikeChanged -> {
        val posts = intent.state.posts
          .map {
            if (it.id == event.postId && it is PostInfo) {
              val liked = when {
                // Only the like flag is taken from the event when the signed-in account itself
                // liked; otherwise the current flag is kept, while likeCount always comes
                // from the event.
                event.accountId == viewModel.accountSource.accountId -> event.liked
                else -> it.isLikedByMe
              }
              // Suppose another account likes and likeCount arrives as 5. A post with isLikedByMe
              // false keeps false and shows 5.
              it.clone(
                likeCount = event.likeCount,
                isLikedByMe = liked
              )
            } else {
              it
            }
          }
        intent.reduce { state.copy(posts = posts) }
      }

      else -> Timber.e("Not handing event $event")
    }
  }
}
