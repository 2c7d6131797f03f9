/*
 * Lays out a post's media attachments as a tile block, picking a fixed arrangement by item count:
 * one item alone, two tall tiles side by side, three as one tall tile beside two stacked squares,
 * and zero or four and more as a grid of square rows. MediaFlex is the only public entry point.
 * For the grid case it pre-chunks up to six items into rows and turns a tapped row and column back
 * into a flat list index before calling onMediaClick. Every tile sends taps with its index and
 * long presses to onMessageLongClick. isRounded clips with the shared 12dp shape.
 */
package app.dranevik.post.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import app.dranevik.compose.conditional
import app.dranevik.compose.rippleCombinedClickable
import app.dranevik.core.ext.ceilDiv
import app.dranevik.feature.activity.wall.model.post.PostMediaInfo
import app.dranevik.feature.activity.wall.model.post.PostMediaType

/**
 * Caps how many items the grid layout shows; items past the sixth are dropped by take and not
 * drawn anywhere in this file.
 */
private const val MAX_VISIBLE_ITEMS = 6
/**
 * Only used as the divisor for the grid chunk size, both when chunking and when mapping a tap back
 * to an index, so the two stay in step as long as both use this same expression.
 */
private const val MAX_ITEMS_PER_ROW = 2
/**
 * Gap between tiles in a row and between rows of the grid.
 */
private val IMAGES_SPACE = 2.dp

/**
 * Visible across the module; in this file it clips whole rows, whole blocks or single items when
 * isRounded is set.
 */
internal val roundedCornerShapeAll12Dp = RoundedCornerShape(12.dp)
private val roundedCornerShapeStart12Dp = RoundedCornerShape(topStart = 12.dp, bottomStart = 12.dp)
private val roundedCornerShapeEnd12Dp = RoundedCornerShape(topEnd = 12.dp, bottomEnd = 12.dp)
private val roundedCornerShapeTopStart12Dp = RoundedCornerShape(topStart = 12.dp)
private val roundedCornerShapeTopEnd12Dp = RoundedCornerShape(topEnd = 12.dp)

/**
 * Dispatches on the full list size, not the capped count, so sizes 1 to 3 get their fixed layouts
 * and ignore models. An empty list falls into the else branch, where models is empty and only an
 * empty full-width Column is drawn.
 */
@Composable
fun MediaFlex(
    isPlay: Boolean,
    isBadge: Boolean,
    list: List<PostMediaInfo>,
    isRounded: Boolean = false,
    onMediaClick: (Int) -> Unit = {},
    onMediaOptionClick: (String) -> Unit = {},
    onMessageLongClick: () -> Unit = {},
) {
    // Keyed on list, so the chunking reruns only when a list unequal to the previous one arrives;
    // the block reads no snapshot state, so derivedStateOf adds no further triggers. The chunk
    // size comes from list.size rather than from the six kept items, so it can exceed
    // MAX_ITEMS_PER_ROW for long lists, and the last row may be shorter than the others.
    val models = remember(list) {
        derivedStateOf {
            // An empty list yields no rows, so nothing is chunked and the grid draws no tiles.
            if (list.isEmpty()) {
                listOf()
            } else {
                list
                    .take(MAX_VISIBLE_ITEMS)
                    .chunked(
                        list.size.ceilDiv(MAX_ITEMS_PER_ROW)
                    )
            }
        }
    }

    // Each size 1 to 3 layout reads list directly and emits its own indices from 0 to size minus
    // 1.
    when (list.size) {
        // isBadge is passed only to the single-item layout.
        1 -> MediaFlexBox1(
            isPlay = isPlay,
            isBadge = isBadge,
            isRounded = isRounded,
            list = list,
            onMediaClick = onMediaClick,
            onMediaOptionClick = onMediaOptionClick,
            onMessageLongClick = onMessageLongClick,
        )

        2 -> MediaFlexBox2(
            isPlay = isPlay,
            isRounded = isRounded,
            list = list,
            onMediaClick = onMediaClick,
            onMediaOptionClick = onMediaOptionClick,
            onMessageLongClick = onMessageLongClick,
        )

        // MediaFlexBox3 reads list[0], list[1] and list[2] by fixed position, so it must only be
        // reached with exactly three items, which this branch guarantees.
        3 -> MediaFlexBox3(
            isPlay = isPlay,
            isRounded = isRounded,
            list = list,
            onMediaClick = onMediaClick,
            onMediaOptionClick = onMediaOptionClick,
            onMessageLongClick = onMessageLongClick,
        )

        else -> MediaFlexBox(
            isPlay = isPlay,
            isRounded = isRounded,
            models = models.value,
            // Row/column position back to the index in the list, using the chunk size of the rows
            onMediaClick = { row, column -> onMediaClick(row * list.size.ceilDiv(MAX_ITEMS_PER_ROW) + column) },
            onMediaOptionClick = { onMediaOptionClick(it) },
            onMessageLongClick = onMessageLongClick,
        )
    }
}

/**
 * Draws models as stacked rows of square, cropped tiles. Weight is shared within each row, so a
 * row with fewer items gives each tile more width and, through aspectRatio(1f), more height. Taps
 * report the row and column, which MediaFlex converts back to a list index.
 */
@Composable
private fun MediaFlexBox(
    isPlay: Boolean,
    isRounded: Boolean,
    models: List<List<PostMediaInfo>>,
    onMediaClick: (Int, Int) -> Unit,
    onMediaOptionClick: (String) -> Unit,
    onMessageLongClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(IMAGES_SPACE),
        horizontalAlignment = Alignment.Start,
    ) {
        // When isRounded is set, each row is clipped on its own, so every row gets four rounded
        // corners instead of only the block's outer ones.
        models.forEachIndexed { rowIndex, row ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .conditional(isRounded) { clip(roundedCornerShapeAll12Dp) },
                horizontalArrangement = Arrangement.spacedBy(IMAGES_SPACE),
                verticalAlignment = Alignment.Top,
            ) {
                // Both the outer clickable and MediaComponent's own click callback report the same
                // row and column, so either path resolves to the same index.
                row.forEachIndexed { columnIndex, item ->
                    MediaComponent(
                        isPlay = isPlay,
                        model = item,
                        modifier = Modifier
                            .weight(1f)
                            .aspectRatio(1f)
                            .rippleCombinedClickable(
                                onClick = {
                                    onMediaClick(rowIndex, columnIndex)
                                },
                                onLongClick = onMessageLongClick,
                            ),
                        contentScale = ContentScale.Crop,
                        onMediaClick = { onMediaClick(rowIndex, columnIndex) },
                        onMediaOptionClick = { onMediaOptionClick(it) },
                    )
                }
            }
        }
    }
}

/**
 * Single-item layout. It still iterates list, so any extra items would share the row by equal
 * weight. Tiles use FillWidth, and no aspect ratio is set here.
 */
@Composable
private fun MediaFlexBox1(
    isPlay: Boolean,
    isBadge: Boolean,
    isRounded: Boolean,
    list: List<PostMediaInfo>,
    onMediaClick: (Int) -> Unit,
    onMediaOptionClick: (String) -> Unit,
    onMessageLongClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .conditional(isRounded) { clip(roundedCornerShapeAll12Dp) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(IMAGES_SPACE),
            verticalAlignment = Alignment.Top,
        ) {
            list.forEachIndexed { columnIndex, item ->
                when (item.mediaType) {
                    PostMediaType.VIDEO -> {
                        MediaComponent(
                            isPlay = isPlay,
                            model = item,
                            modifier = Modifier
                                .weight(1f)
                                .rippleCombinedClickable(
                                    onClick = {
                                        onMediaClick(columnIndex)
                                    },
                                    onLongClick = onMessageLongClick,
                                ),
                            contentScale = ContentScale.FillWidth,
                            onMediaClick = { onMediaClick(columnIndex) },
                            onMediaOptionClick = { onMediaOptionClick(it) },
                        )
                    }

                    else -> {
                        MediaComponent(
                            isPlay = isPlay,
                            model = item,
                            modifier = Modifier
                                .weight(1f)
                                .conditional(isRounded) { clip(roundedCornerShapeAll12Dp) }
                                .rippleCombinedClickable(
                                    onClick = {
                                        onMediaClick(columnIndex)
                                    },
                                    onLongClick = onMessageLongClick,
                                ),
                            contentScale = ContentScale.FillWidth,
                            onMediaClick = { onMediaClick(columnIndex) },
                            onMediaOptionClick = { onMediaOptionClick(it) },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Two side-by-side tiles with aspectRatio(1 / 2f), so each is twice as tall as it is wide. If the
 * row is 302dp wide, each tile is 150dp wide and 300dp tall after the 2dp gap. The clip sits on
 * the Row, so only the outer corners of the pair are rounded.
 */
@Composable
private fun MediaFlexBox2(
    isPlay: Boolean,
    isRounded: Boolean,
    list: List<PostMediaInfo>,
    onMediaClick: (Int) -> Unit,
    onMediaOptionClick: (String) -> Unit,
    onMessageLongClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .conditional(isRounded) { clip(roundedCornerShapeAll12Dp) },
            horizontalArrangement = Arrangement.spacedBy(IMAGES_SPACE),
            verticalAlignment = Alignment.Top,
        ) {
            list.forEachIndexed { columnIndex, item ->
                MediaComponent(
                    isPlay = isPlay,
                    model = item,
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(1 / 2f)
                        .rippleCombinedClickable(
                            onClick = {
                                onMediaClick(columnIndex)
                            },
                            onLongClick = onMessageLongClick,
                        ),
                    contentScale = ContentScale.Crop,
                    onMediaClick = { onMediaClick(columnIndex) },
                    onMediaOptionClick = { onMediaOptionClick(it) },
                )
            }
        }
    }
}

/**
 * One tall tile on the left and two stacked squares on the right, each side taking half the width.
 * With a 302dp row, the left tile is 150 by 300dp, while the right column is two 150dp squares
 * plus the 2dp gap, 302dp tall; the Row aligns both sides to the top. Every tile passes
 * ContentScale.FillBounds, which scales non-uniformly to fill the bounds.
 */
@Composable
private fun MediaFlexBox3(
    isPlay: Boolean,
    isRounded: Boolean,
    list: List<PostMediaInfo>,
    onMediaClick: (Int) -> Unit,
    onMediaOptionClick: (String) -> Unit,
    onMessageLongClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .conditional(isRounded) { clip(roundedCornerShapeAll12Dp) },
        horizontalArrangement = Arrangement.spacedBy(IMAGES_SPACE),
        verticalAlignment = Alignment.Top,
    ) {
        MediaComponent(
            isPlay = isPlay,
            model = list[0],
            modifier = Modifier
                .weight(1f)
                .aspectRatio(1 / 2f)
                .rippleCombinedClickable(
                    onClick = {
                        onMediaClick(0)
                    },
                    onLongClick = onMessageLongClick,
                ),
            contentScale = ContentScale.FillBounds,
            onMediaClick = { onMediaClick(0) },
            onMediaOptionClick = { onMediaOptionClick(it) },
        )
        // weight(1f) makes this column's width equal to the left tile's, and fillMaxWidth then
        // fills that share.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(IMAGES_SPACE),
            horizontalAlignment = Alignment.Start,
        ) {
            // Indices 1 and 2 are hard-coded to match list positions, so reordering these tiles
            // means changing both the model and the index passed to onMediaClick.
            MediaComponent(
                isPlay = isPlay,
                model = list[1],
                modifier = Modifier
                    .aspectRatio(1f)
                    .rippleCombinedClickable(
                        onClick = {
                            onMediaClick(1)
                        },
                        onLongClick = onMessageLongClick,
                    ),
                contentScale = ContentScale.FillBounds,
                onMediaClick = { onMediaClick(1) },
                onMediaOptionClick = { onMediaOptionClick(it) },
            )
            MediaComponent(
                isPlay = isPlay,
                model = list[2],
                modifier = Modifier
                    .aspectRatio(1f)
                    .rippleCombinedClickable(
                        onClick = {
                            onMediaClick(2)
                        },
                        onLongClick = onMessageLongClick,
                    ),
                contentScale = ContentScale.FillBounds,
                onMediaClick = { onMediaClick(2) },
                onMediaOptionClick = { onMediaOptionClick(it) },
            )
        }
    }
}
