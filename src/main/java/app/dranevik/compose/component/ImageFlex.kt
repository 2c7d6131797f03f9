/*
 * Lays out a post's media as a grid of square tiles, two per row, each loaded with Coil's
 * AsyncImage and cropped to fill. The three lists are matched by index: list gives the image
 * model, listType gives the type string, and isEdit says whether edit controls show. A listType or
 * isEdit list shorter than list falls back to "IMAGE" and false rather than failing.
 */
package app.dranevik.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/**
 * Tiles per row; both the chunking and the filler weight in the last row depend on it.
 */
private const val ITEMS_PER_ROW = 2

/**
 * The attached media of a post being written, two per row, squares. A "VIDEO" item shows a play
 * mark. When [isEditable], an item whose [isEdit] flag is set gets an "Edit" pill
 * ([onItemAction] with the item and its type) and a close button ([onItemClick], to remove it).
 * In a chat bubble each item is clipped to [shape]; a tap reports its index to [onMediaClick] and
 * a long press calls [onMessageLongClick].
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun <T : Any> ImageFlex(
    list: List<T>,
    isEdit: List<Boolean>,
    listType: List<String>,
    isEditable: Boolean = false,
    modifier: Modifier = Modifier,
    onItemAction: (T, String) -> Unit = { _, _ -> },
    onItemClick: (T) -> Unit = {},
    onImageClick: () -> Unit = {},
    shape: Shape = RoundedCornerShape(8.dp),
    onMediaClick: (Int) -> Unit = {},
    onMessageLongClick: (() -> Unit)? = null,
    columnHorizontalAlignment: Alignment.Horizontal = Alignment.Start,
) {
    // Horizontal 16dp padding is always added after the caller's modifier, and rows are 4dp apart.
    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = columnHorizontalAlignment,
    ) {
        // Rows are built from chunks of indices, so each tile still knows its index for
        // onMediaClick; five items give the rows [0, 1], [2, 3] and [4].
        list.indices.chunked(ITEMS_PER_ROW).forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                row.forEach { index ->
                    val item = list[index]
                    val type = listType.getOrElse(index) { "IMAGE" }
                    // Equal weights make the tiles in a row equal in width, and aspectRatio(1f)
                    // turns that width into a square; the clip to shape also bounds the press
                    // ripple.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .aspectRatio(1f)
                            .clip(shape)
                            .combinedClickable(onLongClick = onMessageLongClick) {
                                // A tap fires onImageClick first and then onMediaClick with the
                                // tile's index; long presses go to onMessageLongClick, and when it
                                // is null they are not handled.
                                onImageClick()
                                onMediaClick(index)
                            },
                    ) {
                        // The light grey background shows until the image loads, and stays if
                        // loading fails; contentDescription is the lowercased type, for example
                        // "video".
                        AsyncImage(
                            model = item,
                            contentDescription = type.lowercase(),
                            contentScale = ContentScale.Crop,
                            modifier = Modifier.fillMaxSize().background(Color.LightGray),
                        )
                        // Only the exact string "VIDEO" gets the overlay, centred and 30% of the
                        // tile's width; a lowercase "video" does not match.
                        if (type == "VIDEO") {
                            Box(modifier = Modifier.align(Alignment.Center).fillMaxWidth(0.3f)) {
                                ComposableSingletonsImageFlexKtClosure3()
                            }
                        }
                        // Edit controls need both the isEditable switch and this item's isEdit
                        // flag; if either is false they are hidden.
                        if (isEditable && isEdit.getOrElse(index) { false }) {
                            Button(
                                onClick = { onItemAction(item, type) },
                                modifier = Modifier.align(Alignment.TopStart).padding(4.dp),
                                shape = RoundedCornerShape(12.dp),
                                colors = ButtonDefaults.buttonColors(backgroundColor = Color.Black.copy(alpha = 0.6f), contentColor = Color.White),
                                contentPadding = ButtonDefaults.TextButtonContentPadding,
                                content = ComposableSingletonsImageFlexKtClosure,
                            )
                            // The top-end button hands only the item to onItemClick, while the
                            // top-start one also passes the type.
                            Button(
                                onClick = { onItemClick(item) },
                                modifier = Modifier.align(Alignment.TopEnd).padding(4.dp),
                                shape = RoundedCornerShape(12.dp),
                                colors = ButtonDefaults.buttonColors(backgroundColor = Color.Black.copy(alpha = 0.6f), contentColor = Color.White),
                                contentPadding = ButtonDefaults.TextButtonContentPadding,
                                content = ComposableSingletonsImageFlexKtClosure2,
                            )
                        }
                    }
                }
                // A short last row gets an empty box weighted for the missing tiles, so a lone
                // tile keeps half the width instead of stretching across the row; with one tile
                // missing, the filler weight is 1f.
                if (row.size < ITEMS_PER_ROW) {
                    Box(modifier = Modifier.weight((ITEMS_PER_ROW - row.size).toFloat()))
                }
            }
        }
    }
}
