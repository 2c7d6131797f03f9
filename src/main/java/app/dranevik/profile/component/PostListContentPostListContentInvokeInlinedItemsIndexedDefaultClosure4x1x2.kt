package app.dranevik.profile.component

import app.dranevik.feature.activity.wall.model.post.Post

class PostListContentPostListContentInvokeInlinedItemsIndexedDefaultClosure4x1x2(
    private val items: List<Post>,
) : (Int) -> Any? {
    // Items have no content type; the item is still looked up.
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
