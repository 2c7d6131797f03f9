/*
 * Builds the animated content for a message's media attachments: a width-capped box holding an
 * image grid, plus a centered play badge when the list starts with a video.
 */
package app.dranevik.chats.ui.p2p.widgets

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.dranevik.compose.PlayIcon
import app.dranevik.compose.component.ImageFlex
import app.dranevik.feature.chat.model.Attachment

/**
 * Renders the media attachments with ImageFlex and a PlayIcon overlay when the first attachment is a video.
 */
internal fun RightMessageComponentRightMessageItemClosure3x4x5x1(
    attachments: List<Attachment>,
    onMediaClick: (Int) -> Unit,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(
        modifier = Modifier.widthIn(max = 250.dp),
    ) {
        // The three lists stay index-aligned, with one entry per attachment; editing is off for
        // all items, and item actions and long clicks do nothing.
        ImageFlex(
            list = attachments.map { it.metaData.toString() },
            isEdit = attachments.map { false },
            listType = attachments.map { it.attachmentType },
            shape = RoundedImage,
            onItemAction = { _, _ -> },
            onMediaClick = onMediaClick,
            onMessageLongClick = {},
        )
        // Only the first attachment decides the badge; an empty list gives null here, so no badge
        // is drawn.
        if (attachments.firstOrNull()?.isVideo() == true) {
            PlayIcon(modifier = Modifier.align(Alignment.Center))
        }
    }
}
