/*
 * A singleton that takes a post and does nothing, so owner taps on sponsored posts have no effect.
 */
package app.dranevik.activity.wall.ui.component

import app.dranevik.feature.activity.wall.model.post.PostInfo

/** Sponsored posts have no owner profile to open. */
internal object ActivityWallContentActivityWallContentClosure5x1x1x12x5x1 : (PostInfo) -> Unit {
    override fun invoke(post: PostInfo) = Unit
}
