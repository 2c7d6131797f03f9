/*
 * Takes a PostInfo and returns Unit without reading or keeping it, so sponsored-post owner presses
 * stop here.
 */
package app.dranevik.groups.ui.fragments.group.component

import app.dranevik.feature.activity.wall.model.post.PostInfo

/**
 * No-op owner callback of a sponsored post, a singleton; the given PostInfo is ignored.
 */
internal object GroupContentGroupLazyContentClosure1x10x11x1 : (PostInfo) -> Unit {
    override operator fun invoke(postInfo: PostInfo) { /* ignore */ }
}
