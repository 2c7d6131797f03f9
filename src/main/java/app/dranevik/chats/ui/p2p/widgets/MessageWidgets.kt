/*
 * Draws chat message tiles for images and videos in Jetpack Compose. Each tile is a Box that
 * stacks a picture filling the caller's bounds, with icon buttons pinned over it at fixed
 * alignments. The caller's modifier alone decides the tile's size and shape, as the previews show
 * with 4:3 and 9:16 ratios.
 */
package app.dranevik.chats.ui.p2p.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.dranevik.chats.R

/**
 * Image tile: Crop scales the painter to cover the whole box and cuts off whatever overflows, so
 * the picture is never stretched.
 */
@Composable
fun ImageMessage(painter: Painter, modifier: Modifier){
    // Box draws its children in declaration order, so the image goes first and lies beneath both
    // buttons.
    Box(modifier){
        Image(
            painter = painter,
            contentDescription = stringResource(id = R.string.app_name),
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // Time label, aligned to the bottom-left corner through the Box scope.
        IconButton(
            onClick = {},
            modifier = Modifier.align(Alignment.BottomStart),
            content = {
                Text("21:09")
            }
        )
        // Check mark at the bottom-right, described by the send string for accessibility.
        IconButton(
            onClick = {},
            modifier = Modifier.align(Alignment.BottomEnd),
            content = {
                Icon(
                    imageVector = Icons.Default.Check,
                    contentDescription = stringResource(id = R.string.send)
                )
            }
        )
    }
}

/**
 * Video tile: FillBounds scales the frame to exactly the box, so a square painter in a 9:16 box is
 * stretched vertically rather than cropped.
 */
@Composable
fun VideoMessage(painter: Painter, modifier: Modifier){
    Box(modifier){
        Image(
            painter = painter,
            contentDescription = stringResource(id = R.string.app_name),
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )

        IconButton(
            onClick = {},
            modifier = Modifier.align(Alignment.BottomStart),
            content = {
                Text("21:09")
            }
        )
        // Play button, declared after the image so it draws on top at the centre.
        IconButton(
            onClick = {},
            modifier = Modifier.align(Alignment.Center),
            content = {
                Icon(
                    imageVector = Icons.Default.PlayArrow,
                    contentDescription = stringResource(id = R.string.play)
                )
            }
        )
        IconButton(
            onClick = {},
            modifier = Modifier.align(Alignment.BottomEnd),
            content = {
                Icon(
                    imageVector = Icons.Default.Check,
                    contentDescription = stringResource(id = R.string.send)
                )
            }
        )
    }
}



/**
 * Padding comes before aspectRatio, so the 8 dp inset sits outside the 4:3 area; for example, a
 * width of 400 dp gives a height of 300 dp.
 */
@Preview
@Composable
fun ImageMessagePreview() {
    ImageMessage(
        painter = painterResource(id = R.drawable.avatar),
        modifier = Modifier
            .padding(8.dp)
            .aspectRatio(4f / 3f)
    )
}

/**
 * A portrait 9:16 ratio means a width of 180 dp gives a height of 320 dp.
 */
@Preview
@Composable
fun VideoMessagePreview() {
    VideoMessage(
        painter = painterResource(id = R.drawable.avatar),
        modifier = Modifier
            .padding(8.dp)
            .aspectRatio(9f / 16f)
    )
}
