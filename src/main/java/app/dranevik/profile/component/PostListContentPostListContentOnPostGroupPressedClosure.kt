/*
 * Stateless singleton group-press callback; the post info passed in is ignored.
 */
package app.dranevik.profile.component

import app.dranevik.feature.activity.wall.model.post.PostInfo

// Does nothing.
internal object PostListContentPostListContentOnPostGroupPressedClosure : (PostInfo) -> Unit {
    override fun invoke(info: PostInfo) = Unit
}
