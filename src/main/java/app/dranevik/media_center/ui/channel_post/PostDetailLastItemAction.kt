/*
 * Tells the view, through a one-shot side effect, that the last item of the post detail was
 * rendered, and passes along the content media id.
 */
package app.dranevik.media_center.ui.channel_post

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class PostDetailLastItemAction(
    private val contentMediaId: String
) {
    suspend operator fun invoke(syntax: SimpleSyntax<ChannelPostContract.State, ChannelPostContract.SideEffect>) {
        syntax.postSideEffect(ChannelPostContract.SideEffect.LastItemRender(contentMediaId))
    }
}
