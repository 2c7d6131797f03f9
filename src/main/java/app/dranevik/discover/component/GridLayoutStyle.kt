/*
 * Lays out posts as a grid of square cells, optionally topped by a band in which one post gets a
 * large landscape or tall portrait cell. Each GridLayoutStyle function maps fixed slots, then
 * every remaining index, onto cells and calls the caller's content lambda with the index and post.
 * A slot with no post stays an empty box that still takes its size. LoadData and LoadDataVertical
 * are content for those cells: they draw media or text and, on tap, dispatch GridVisibility(false,
 * index).
 */
package app.dranevik.discover.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.discover.ui.fragments.grid.GridPostContract.Intent
import app.dranevik.feature.activity.wall.model.post.MediaPost
import app.dranevik.feature.activity.wall.model.post.Post
import app.dranevik.feature.activity.wall.model.post.PostMediaType
import coil.compose.AsyncImage

/**
 * One grid cell: the post's first media (its preview for a video), or its text. A tap opens the
 * post list at this post's index.
 */
@Composable
internal fun LoadData(index: Int, post: Post, dispatch: (Intent) -> Unit) {
    // Crop covers the whole cell and trims whatever overflows it.
    GridCell(index, post, dispatch, ContentScale.Crop)
}

/**
 * A tall (portrait) grid cell; the media keeps its full height.
 */
@Composable
internal fun LoadDataVertical(index: Int, post: Post, dispatch: (Intent) -> Unit) {
    // FillHeight scales the media to the cell's full height, and its width follows the media's own
    // aspect ratio.
    GridCell(index, post, dispatch, ContentScale.FillHeight)
}

@Composable
private fun GridCell(index: Int, post: Post, dispatch: (Intent) -> Unit, contentScale: ContentScale) {
    // One modifier serves both branches, so media and text cells share size, background and tap
    // handling.
    val modifier = Modifier
        .fillMaxSize()
        .background(DranevikTheme.colors.primaryColors.mute)
        .clickable { dispatch(Intent.GridVisibility(false, index)) }
    if (post is MediaPost && post.mediaLinks.isNotEmpty()) {
        val media = post.mediaLinks.first()
        // Only the first link is shown. A video loads the post's preview, or the video's own
        // fileName when the preview is null; any other type loads fileName.
        AsyncImage(
            model = if (media.mediaType == PostMediaType.VIDEO) post.preview ?: media.fileName else media.fileName,
            contentDescription = post.text,
            modifier = modifier,
            contentScale = contentScale
        )
    } else {
        // The padding comes after background and clickable, so it only insets the text while the
        // whole cell stays tinted and tappable.
        Box(modifier = modifier.padding(8.dp), contentAlignment = Alignment.Center) {
            // A null text draws an empty cell, and long text is cut at four lines with an
            // ellipsis.
            Text(text = post.text.orEmpty(), maxLines = 4, overflow = TextOverflow.Ellipsis)
        }
    }
}

/**
 * Square cells, three to a row.
 */
@Composable
internal fun GridLayoutStyleNormal(posts: List<Post>, content: @Composable BoxScope.(Int, Post) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // Starting at slot 0, eight posts form rows [0,1,2], [3,4,5] and [6,7,-1], where -1 is an
        // empty square.
        SquareRows(posts, 0, content)
    }
}

/**
 * The landscape post (slot 2) as a large cell on the right of posts 0 and 1; the rest in rows.
 */
@Composable
internal fun GridLayoutStyleLandscapeRight(posts: List<Post>, content: @Composable BoxScope.(Int, Post) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // aspectRatio 1.5 makes the band two thirds as tall as it is wide. At 300dp width the band
        // is 200dp tall, the weight-2 large cell is 200x200, and each small cell is 100x100,
        // before the 1dp padding.
        Row(modifier = Modifier.fillMaxWidth().aspectRatio(1.5f)) {
            SmallColumn(posts, listOf(0, 1), content)
            LargeCell(posts, 2, 2f, content)
        }
        // Slots 0 to 2 belong to the band, so the rows start at 3; with three or fewer posts no
        // rows follow.
        SquareRows(posts, 3, content)
    }
}

/**
 * The landscape post (slot 0) as a large cell on the left of posts 1 and 2; the rest in rows.
 */
@Composable
internal fun GridLayoutStyleLandscapeLeft(posts: List<Post>, content: @Composable BoxScope.(Int, Post) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(modifier = Modifier.fillMaxWidth().aspectRatio(1.5f)) {
            LargeCell(posts, 0, 2f, content)
            SmallColumn(posts, listOf(1, 2), content)
        }
        SquareRows(posts, 3, content)
    }
}

/**
 * The portrait post (slot 4) as a tall cell on the right of posts 0 to 3; the rest in rows.
 */
@Composable
internal fun GridLayoutStylePortraitRight(posts: List<Post>, content: @Composable BoxScope.(Int, Post) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(modifier = Modifier.fillMaxWidth().aspectRatio(1.5f)) {
            // At 300dp width this column is 200dp wide, and its two rows of 100dp squares fill the
            // band's 200dp height. That leaves the weight-1 cell beside it at 100x200.
            Column(modifier = Modifier.weight(2f)) {
                SquareRow(posts, listOf(0, 1), content)
                SquareRow(posts, listOf(2, 3), content)
            }
            LargeCell(posts, 4, 1f, content)
        }
        SquareRows(posts, 5, content)
    }
}

/**
 * The portrait post (slot 0) as a tall cell on the left of posts 1 to 4; the rest in rows.
 */
@Composable
internal fun GridLayoutStylePortraitLeft(posts: List<Post>, content: @Composable BoxScope.(Int, Post) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(modifier = Modifier.fillMaxWidth().aspectRatio(1.5f)) {
            LargeCell(posts, 0, 1f, content)
            Column(modifier = Modifier.weight(2f)) {
                SquareRow(posts, listOf(1, 2), content)
                SquareRow(posts, listOf(3, 4), content)
            }
        }
        SquareRows(posts, 5, content)
    }
}

/**
 * The 1dp padding inside every cell gives 2dp gaps between neighbours. An index past the end
 * leaves the box empty, but it keeps its weight.
 */
@Composable
private fun RowScope.LargeCell(posts: List<Post>, index: Int, weight: Float, content: @Composable BoxScope.(Int, Post) -> Unit) {
    Box(modifier = Modifier.weight(weight).fillMaxSize().padding(1.dp)) {
        posts.getOrNull(index)?.let { content(index, it) }
    }
}

@Composable
private fun RowScope.SmallColumn(posts: List<Post>, indexes: List<Int>, content: @Composable BoxScope.(Int, Post) -> Unit) {
    Column(modifier = Modifier.weight(1f)) {
        indexes.forEach { index ->
            Box(modifier = Modifier.weight(1f).fillMaxWidth().padding(1.dp)) {
                posts.getOrNull(index)?.let { content(index, it) }
            }
        }
    }
}

@Composable
private fun SquareRow(posts: List<Post>, indexes: List<Int>, content: @Composable BoxScope.(Int, Post) -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start) {
        indexes.forEach { index ->
            Box(modifier = Modifier.weight(1f).aspectRatio(1f).padding(1.dp)) {
                // Index -1 from SquareRows, or any index past the end, yields null here, leaving
                // an empty square that keeps the row's cells the same size.
                posts.getOrNull(index)?.let { content(index, it) }
            }
        }
    }
}

/**
 * Posts from [from] on, three square cells to a row; a short last row keeps its cells square.
 */
@Composable
private fun SquareRows(posts: List<Post>, from: Int, content: @Composable BoxScope.(Int, Post) -> Unit) {
    (from until posts.size).chunked(3).forEach { row ->
        SquareRow(posts, row + List(3 - row.size) { -1 }, content)
    }
}
