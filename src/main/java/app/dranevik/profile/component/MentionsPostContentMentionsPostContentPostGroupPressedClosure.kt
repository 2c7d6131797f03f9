/*
 * Supplies a group-press callback that ignores the post and does nothing.
 */
package app.dranevik.profile.component

import app.dranevik.feature.activity.wall.model.post.PostInfo

internal object MentionsPostContentMentionsPostContentPostGroupPressedClosure : (PostInfo) -> Unit {
    override fun invoke(post: PostInfo) = Unit
}
