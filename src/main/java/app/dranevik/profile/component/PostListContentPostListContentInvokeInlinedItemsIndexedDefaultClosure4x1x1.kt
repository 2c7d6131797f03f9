/*
 * Turns a list index into a key by calling the key function with the index and the post stored
 * there.
 */
package app.dranevik.profile.component

import app.dranevik.feature.activity.wall.model.post.Post

class PostListContentPostListContentInvokeInlinedItemsIndexedDefaultClosure4x1x1(
    private val key: (Int, Post) -> Any,
    private val items: List<Post>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        val post = items[index]
        return key.invoke(index, post)
    }
}
