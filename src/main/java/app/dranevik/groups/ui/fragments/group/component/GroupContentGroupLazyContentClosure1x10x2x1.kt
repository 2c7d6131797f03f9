/*
 * Wraps a (PostInfo, String) mention callback and forwards both arguments unchanged. The first
 * argument is a PostInfo, even though the parameter is named postId.
 */
package app.dranevik.groups.ui.fragments.group.component

import app.dranevik.feature.activity.wall.model.post.PostInfo

internal class GroupContentGroupLazyContentClosure1x10x2x1(
    private val onMentionPressed: (PostInfo, String) -> Unit
) : (PostInfo, String) -> Unit {
    override operator fun invoke(postId: PostInfo, mention: String) = onMentionPressed(postId, mention)
}
