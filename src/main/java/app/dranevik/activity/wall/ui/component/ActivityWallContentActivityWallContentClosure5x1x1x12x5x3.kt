/*
 * A singleton that ignores the sponsored post passed to it, so a tap opens nothing.
 */
package app.dranevik.activity.wall.ui.component

import app.dranevik.feature.activity.wall.model.post.PostInfo

/** Sponsored posts do not open a detail screen. */
internal object ActivityWallContentActivityWallContentClosure5x1x1x12x5x3 : (PostInfo) -> Unit {
    override fun invoke(post: PostInfo) = Unit
}
