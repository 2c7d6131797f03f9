/*
 * Tap handler for one post's media, called with the index of the tapped item.
 */
package app.dranevik.activity.wall.ui.component

import app.dranevik.feature.activity.wall.model.post.Post
import app.dranevik.feature.activity.wall.model.post.PostInfo

/**
 * A tap on the media of a post: media center posts open their channel post, other posts the media
 * preview at the tapped position.
 */
internal class ActivityWallContentActivityWallContentClosure5x1x1x12x3(
    private val item: Post,
    private val mediaPressed: (PostInfo, Int) -> Unit,
    private val mediaCenterPressed: (String) -> Unit,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // A post that is not a PostInfo ignores the tap.
        val post = item as? PostInfo ?: return
        // isMediaCenter must be exactly true. Null or false opens the preview, and a missing id is
        // sent as an empty string.
        if (post.isMediaCenter == true) mediaCenterPressed(post.mediaCenterPostId.orEmpty())
        else mediaPressed(post, index)
    }
}
