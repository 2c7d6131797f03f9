/*
 * Turns the one-argument onPostPressed callback into a no-argument function by binding the
 * captured MediaPost.
 */
package app.dranevik.post.component

import app.dranevik.feature.activity.wall.model.post.MediaPost
import app.dranevik.feature.activity.wall.model.post.PostInfo

// Opens the post.
internal class MediaPostComponentMediaPostComponentClosure1x1x1x3(
    private val onPostPressed: (PostInfo) -> Unit,
    private val value: MediaPost
) : Function0<Unit> {
    override fun invoke() {
        // Every call reports the same post captured at construction.
        onPostPressed(value)
    }
}
