/*
 * A callback object that accepts a PostInfo, discards it and does nothing, shared as one instance.
 */
package app.dranevik.groups.ui.fragments.group.component

import app.dranevik.feature.activity.wall.model.post.PostInfo

internal object GroupContentGroupLazyContentClosure1x10x11x3 : (PostInfo) -> Unit {
    override operator fun invoke(postInfo: PostInfo) { /* ignore */ }
}
