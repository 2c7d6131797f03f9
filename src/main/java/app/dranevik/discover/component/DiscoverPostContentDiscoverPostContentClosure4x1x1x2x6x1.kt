/*
 * Takes a PostInfo and does nothing with it, so that post action stays inert.
 */
package app.dranevik.discover.component

import app.dranevik.feature.activity.wall.model.post.PostInfo

internal object DiscoverPostContentDiscoverPostContentClosure4x1x1x2x6x1 : (PostInfo) -> Unit {
    override fun invoke(postInfo: PostInfo) {}
}
