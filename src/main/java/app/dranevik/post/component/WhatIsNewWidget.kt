/*
 * Builds the "what is new" prompt shown above a feed: a circular profile picture beside a grey
 * pill that opens the post editor, and under them a strip of three equal-width camera, gallery and
 * GIF buttons. The widget holds no state of its own; every tap is passed straight to a callback
 * from the caller, so what each action does is decided outside this file. ActionIcon draws each of
 * the three buttons, PostLinearProgress is a separate determinate progress bar, and the preview
 * renders the widget inside DranevikTheme.
 */
package app.dranevik.post.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.GifBox
import androidx.compose.material.icons.outlined.Image
import androidx.compose.material.icons.outlined.PhotoCamera
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.dranevik.compose.rippleClickable
import app.dranevik.compose.theme.DranevikTheme
import coil.compose.AsyncImage

/**
 * The modifier argument is applied only to the outer column, so callers can size or pad the whole
 * widget but not its inner rows.
 */
@Composable
fun WhatIsNewWidget(
    profileImage: String,
    openPost: () -> Unit,
    cameraClick: () -> Unit,
    galleryClick: () -> Unit,
    gifClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.height(42.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // fillMaxHeight inside the 42dp row plus aspectRatio(1f) gives a 42dp square, which is
            // then clipped to a circle; Crop fills that square without stretching the image. The
            // same avatar drawable is shown while the image loads and if loading fails.
            AsyncImage(
                model = profileImage,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxHeight()
                    .aspectRatio(1f)
                    .clip(CircleShape),
                placeholder = painterResource(id = R.drawable.avatar),
                error = painterResource(id = R.drawable.avatar),
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.width(8.dp))
            // Taps anywhere on this pill call openPost. The disabled text field inside takes no
            // input, and its fillMaxWidth stretches the pill across the rest of the row after the
            // avatar and spacer.
            Row(
                modifier = Modifier
                    .rippleClickable { openPost() }
                    .height(36.dp)
                    .background(
                        color = Color(0xFFEAEAEA),
                        shape = DranevikTheme.shapes.large
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.width(8.dp))
                // The field is never edited here: value stays empty and onValueChange drops input,
                // so the decoration box always shows the prompt text; disabled, it takes no taps,
                // which go to the enclosing row's click handler instead.
                BasicTextField(
                    value = "",
                    onValueChange = {},
                    enabled = false,
                    modifier = Modifier.fillMaxWidth(1f),
                    decorationBox = { Text(text = "What is New on Hemp ?") }
                )
            }
        }
        Spacer(Modifier
            .fillMaxWidth()
            .height(8.dp))
        // Padding comes after background, so the coloured shape covers the padding too and the
        // icons sit 8dp inside it; of the 42dp height, 26dp is left for the buttons.
        Row(
            modifier = Modifier
                .height(42.dp)
                .background(
                    color = DranevikTheme.colors.primaryColors.background,
                    shape = DranevikTheme.shapes.large
                )
                .padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each button has weight 1f, so the width left after the two 8dp spacers is split
            // three ways. For example, 316dp of content width leaves 300dp, which gives each
            // button 100dp.
            ActionIcon(
                modifier = Modifier.weight(1f),
                onClick = cameraClick,
                imageVector = Icons.Outlined.PhotoCamera
            )
            Spacer(Modifier.width(8.dp))
            ActionIcon(
                modifier = Modifier.weight(1f),
                onClick = galleryClick,
                imageVector = Icons.Outlined.Image
            )
            Spacer(Modifier.width(8.dp))
            ActionIcon(
                modifier = Modifier.weight(1f),
                onClick = gifClick,
                imageVector = Icons.Outlined.GifBox
            )
        }
    }
}

/**
 * Wraps an IconButton in a Card that fills the width it is given by its weight. The mute
 * background is set on the button itself, so it covers the full width of the card.
 */
@Composable
private fun ActionIcon(modifier: Modifier, onClick: () -> Unit, imageVector: ImageVector) {
    Card(
        modifier = modifier
            .fillMaxWidth()
    ) {
        IconButton(
            onClick = onClick,
            modifier = Modifier
                .background(DranevikTheme.colors.primaryColors.mute)
                .fillMaxWidth()
        ) {
            Icon(imageVector = imageVector, contentDescription = "")
        }
    }
}

/**
 * progress goes straight to LinearProgressIndicator as a fraction, where 0f is empty and 1f is
 * full. The 5dp spacer sets the row's height, and the bar is centred vertically within it.
 */
@Composable
fun PostLinearProgress(progress: Float) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        LinearProgressIndicator(
            progress = progress,
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(modifier = Modifier.height(5.dp))
    }
}

/**
 * The preview shows the widget with no-op callbacks, so tapping any part of it does nothing.
 */
@Preview
@Composable
fun CreatePostComponentPreview() {
    DranevikTheme {
        WhatIsNewWidget(
            profileImage = "",
            openPost = {},
            cameraClick = {},
            galleryClick = {},
            gifClick = {}
        )
    }
}
