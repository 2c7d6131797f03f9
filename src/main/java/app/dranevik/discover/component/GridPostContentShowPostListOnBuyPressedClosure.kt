/*
 * Supplies a reusable (PostInfo) -> Unit whose invoke ignores the post it receives.
 */
package app.dranevik.discover.component

import app.dranevik.feature.activity.wall.model.post.PostInfo

// Default buy action: does nothing.
internal object GridPostContentShowPostListOnBuyPressedClosure : (PostInfo) -> Unit {
    override fun invoke(postInfo: PostInfo) {

    }
}
