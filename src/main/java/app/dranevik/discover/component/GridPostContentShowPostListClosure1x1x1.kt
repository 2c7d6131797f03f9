/*
 * Keys each post-list item by its post id and ignores the index.
 */
package app.dranevik.discover.component

import app.dranevik.feature.activity.wall.model.post.Post

internal object GridPostContentShowPostListClosure1x1x1 : (Int, Post) -> Any {
    override fun invoke(index: Int, item: Post) = item.id
}
