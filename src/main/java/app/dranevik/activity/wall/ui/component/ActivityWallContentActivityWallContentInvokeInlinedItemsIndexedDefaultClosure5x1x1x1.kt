/*
 * Supplies a per-index list key by pairing each index with its post.
 */
package app.dranevik.activity.wall.ui.component

import app.dranevik.feature.activity.wall.model.post.Post

class ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x1(
  private val key: (Int, Post) -> Any,
  private val items: List<Post>
): (Int) -> Any {
  /**
   * An index outside items makes get throw.
   */
  public override fun invoke(index: Int): Any = this.key(index, this.items.get(index))
}
