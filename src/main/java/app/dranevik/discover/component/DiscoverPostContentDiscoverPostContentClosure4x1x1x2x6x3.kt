/*
 * Receives a PostInfo and discards it; calling it has no effect.
 */
package app.dranevik.discover.component

import app.dranevik.feature.activity.wall.model.post.PostInfo

internal object DiscoverPostContentDiscoverPostContentClosure4x1x1x2x6x3 : (PostInfo) -> Unit {
    override fun invoke(postInfo: PostInfo) {}
}
