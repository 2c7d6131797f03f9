package app.dranevik.activity.wall.ui.component

import app.dranevik.feature.activity.wall.model.post.Post

/**
 * Content type provider for the posts list; the post is looked up, but its value does not affect
 * the result.
 */
class ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x2(
  private val items: List<Post>
): (Int) -> Any? {
  // Every item uses the default content type, which is null.
  public override fun invoke(index: Int): Any? {
    val item: Post = this.items.get(index)
    return null
  }
}
