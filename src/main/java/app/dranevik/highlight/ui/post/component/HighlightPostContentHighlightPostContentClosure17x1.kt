package app.dranevik.highlight.ui.post.component

import app.dranevik.feature.activity.wall.model.post.Post

// Key for each post item in the list.
internal object HighlightPostContentHighlightPostContentClosure17x1 : (Int, Post) -> Any {
    /**
     * The key is the post id, not the index, so items keep their identity when the list reorders.
     */
    override fun invoke(index: Int, item: Post): Any = item.id
}
