/*
 * Renders a shared channel post by delegating to ShareChannelComponent, passing contentId in the
 * channelId slot so a tap reports the post's id. The arguments are positional, so they must follow
 * that function's parameter order.
 */
package app.dranevik.chats.ui.p2p.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * A shared channel post: drawn like a shared channel, a tap opens the post by its content id.
 */
@Composable
fun ShareChannelPostComponent(
    title: String,
    description: String,
    image: String,
    contentId: String,
    borderColor: Color,
    backgroundColor: Color,
    onMessageLongClick: () -> Unit,
    onShareChannelPostClick: (id: String) -> Unit,
) = ShareChannelComponent(title, description, image, contentId, borderColor, backgroundColor, onMessageLongClick, onShareChannelPostClick)

/**
 * Preview sample with an empty description, so only the title shows.
 */
internal val shareChannelPostComponentPreview: @Composable () -> Unit = {
    ShareChannelPostComponent(
        title = "@alex",
        contentId = "Alex Rivera",
        description = "",
        image = "",
        borderColor = Color(0xFFABCDF1),
        backgroundColor = Color(0xFFFFFFFF),
        onMessageLongClick = { },
        onShareChannelPostClick = { },
    )
}
