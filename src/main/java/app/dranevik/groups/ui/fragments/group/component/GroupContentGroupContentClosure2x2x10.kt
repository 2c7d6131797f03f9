/*
 * Provides a post callback that ignores its argument, as one shared, stateless no-op object.
 */
package app.dranevik.groups.ui.fragments.group.component

import app.dranevik.feature.activity.wall.model.post.PostInfo

internal object GroupContentGroupContentClosure2x2x10 : (PostInfo) -> Unit {
    override fun invoke(post: PostInfo) {
        // Intentionally does nothing.
    }
}
