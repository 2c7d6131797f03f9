/*
 * Shows the attachment preview of a right-side message as a composable that takes an
 * AnimatedVisibilityScope and lays everything out in a Box at most 250 dp wide. The first
 * attachment alone picks one of two branches. In the video branch, ImageFlex gets each
 * attachment's metaData text and a PlayIcon is laid over it. In the other branch, ImageFlex gets
 * attachment paths and aligns its column to the end. Both branches pass the same click and
 * long-click callbacks through unchanged.
 */
package app.dranevik.chats.ui.p2p.widgets

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.dranevik.compose.PlayIcon
import app.dranevik.compose.component.ImageFlex
import app.dranevik.feature.chat.model.Attachment

import timber.log.Timber

/* Right Message nullable FirstAttachment ui implementation */
internal class RightMessageComponentRightMessageItemClosure3x6x1(
    private val attachments: List<Attachment>,
    private val onMediaClick: (Int) -> Unit,
    private val onMessageLongClick: () -> Unit,
    private val dirtyFlags: Int,
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        Box(
            modifier = Modifier
                .widthIn(max = 250.dp)
                .wrapContentSize()
        ) {
            // An empty list yields null here and so takes the non-video branch. A list such as
            // [video, image] goes wholly down the video branch, so every item, images included, is
            // built from metaData.
            val isVideo = attachments.firstOrNull()?.isVideo() == true
            if (isVideo) {
                //todo вставить превью на видео
                Timber.tag("GifDebug").d("Right FirstAttachment isVideo, inside if")
                // The three lists are mapped from the same attachments in order, so they have
                // equal length and stay index-aligned, with every item marked not editable.
                ImageFlex(
                    list = attachments.map { it.metaData.toString() },
                    isEdit = attachments.map { false },
                    listType = attachments.map { it.attachmentType }, // Добавляем тип вложения
                    // стилистика превью
                    shape = RoundedImage,
                    onItemAction = RightMessageComponentRightMessageItemClosure3x6x1x1x4,
                    onMediaClick = onMediaClick,
                    onMessageLongClick = onMessageLongClick,
                )
                // PlayIcon comes after ImageFlex in the Box, so it draws on top, centred once over
                // the whole preview rather than per item.
                PlayIcon(modifier = Modifier.align(Alignment.Center))
            } else {
                Timber.tag("GifDebug").d("Right FirstAttachment not video, inside else")
                // Unlike the video branch, this one passes attachmentPath and sets
                // columnHorizontalAlignment to End.
                ImageFlex(
                    list = attachments.map { it.attachmentPath },
                    isEdit = attachments.map { false },
                    listType = attachments.map { it.attachmentType }, // Добавляем тип вложения
                    // стилистика превью
                    shape = RoundedImage,
                    onItemAction = RightMessageComponentRightMessageItemClosure3x6x1x1x8,
                    onMediaClick = onMediaClick,
                    onMessageLongClick = onMessageLongClick,
                    columnHorizontalAlignment = Alignment.End,
                )
            }
        }
    }
}
