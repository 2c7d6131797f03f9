package app.dranevik.profile.ui.fragments.list

import androidx.compose.foundation.lazy.LazyListState
import app.dranevik.feature.activity.wall.model.post.Post
import kotlin.math.abs

internal fun playingItem(listState: LazyListState, videos: List<Post>): Post? {
    if (listState.layoutInfo.visibleItemsInfo.isEmpty()
        || videos.isEmpty()
    ) {
        return null
    }
    val layoutInfo = listState.layoutInfo
    val visibleItemsInfo = layoutInfo.visibleItemsInfo
    val last = visibleItemsInfo.last()
    val isScrollFinished =
        listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0
    val viewportSize = layoutInfo.viewportEndOffset
    val itemSize = last.size
    val itemOffset = last.offset
    // True only when the last list item is the final post and fits entirely inside the viewport
    // end.
    val isItemFullyVisible =
        last.index == videos.size - 1 && (viewportSize - itemOffset >= itemSize)
    // Example: viewport 0..1000 gives centre 500, and an item at offset 300 with size 400 has
    // centre 500, so it sorts first.
    val viewportCenter = (layoutInfo.viewportStartOffset + layoutInfo.viewportEndOffset) / 2
    // Prioritize items closest to the center
    val sortedVisibleItems = visibleItemsInfo.sortedBy { item ->
        val itemCenter = item.offset + item.size / 2
        abs(itemCenter - viewportCenter)
    }
    // At the very top the first post wins; a fully shown last item wins at the bottom.
    return if (isScrollFinished) {
        videos.first()
    } else if (isItemFullyVisible) {
        videos.last()
    } else {
        // List index is shifted by one against videos, so list item 0 is assumed not to be a post;
        // firstNotNullOf throws if nothing maps.
        sortedVisibleItems.firstNotNullOf { item ->
            videos[item.index - 1]
        }
    }
}
