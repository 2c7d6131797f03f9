/*
 * Stateless singleton buy-press callback; the post info passed in is ignored.
 */
package app.dranevik.profile.component

import app.dranevik.feature.activity.wall.model.post.PostInfo

// Does nothing.
internal object PostListContentPostListContentOnBuyPressedClosure : (PostInfo) -> Unit {
    override fun invoke(post: PostInfo) = Unit
}
