/*
 * Draws a circular, tappable post button and tells the caller where on screen it sits when tapped.
 * The public overload picks the icon, background colour and icon colour, preferring the optional
 * settings and falling back to the posting button's own values. It then hands them to the private
 * overload for drawing. The layout callback stores the circle's position in remembered state, and
 * the click handler passes that stored position to onPressed.
 */
package app.dranevik.activity.wall.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.dp

import app.dranevik.post.component.CommonClass
import app.dranevik.whitelabel.onboarding.model.PostButtonSettings
import app.dranevik.whitelabel.onboarding.model.PostingButton

import coil.compose.AsyncImage

import timber.log.Timber

@Composable
fun PostAddComponent(
    postingButton: PostingButton,
    settings: PostButtonSettings?,
    modifier: Modifier,
    onPressed: (Offset) -> Unit
) {
    // Each value uses the settings field only when settings and that field are both non-null; with
    // null settings, all three come from postingButton.
    val postButtonIcon = settings?.postButtonIcon ?: postingButton.logo
    val postButtonColor = settings?.postButtonColor ?: postingButton.buttonColor
    val postButtonIconColor = settings?.postButtonIconColor ?: postingButton.buttonIconColor
    // The caller's modifier goes to the outer Column, not to the circle itself.
    PostAddComponent(postButtonIcon, postButtonColor, postButtonIconColor, modifier, onPressed)
}

@Composable
private fun PostAddComponent(
    imageModel: Any?,
    backgroundColor: String,
    iconColor: String,
    modifier: Modifier,
    onPressed: (Offset) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Starts at (0, 0), so a tap before the first layout pass reports the origin; remember
        // keeps the stored value across recompositions.
        var positionInRoot by remember { mutableStateOf(Offset(0f, 0f)) }
        // clip comes before background and clickable, so both the fill and the click indication
        // stay inside the circle.
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .background(CommonClass.getColor(backgroundColor))
                .clickable { onPressed(positionInRoot) }
                .onGloballyPositioned {
                    val newPosition = it.positionInRoot()
                    // Logs the previously stored position before it is updated
                    Timber
                        .tag("DialogPosition")
                        .d("X position -> ${positionInRoot.x}")
                    Timber
                        .tag("DialogPosition")
                        .d("Y position -> ${positionInRoot.y}")
                    // Stores the circle's top-left corner in root coordinates; the click handler
                    // reads this value.
                    positionInRoot = Offset(newPosition.x, newPosition.y)
                },
            contentAlignment = Alignment.TopStart
        ) {
            // The icon is inset by 12dp and kept square, and ContentScale.Inside only shrinks it,
            // never enlarges it. The tint recolours it with iconColor.
            AsyncImage(
                model = imageModel,
                contentDescription = "$imageModel",
                modifier = Modifier
                    .padding(12.dp)
                    .aspectRatio(1f)
                    .clip(CircleShape),
                contentScale = ContentScale.Inside,
                colorFilter = ColorFilter.tint(CommonClass.getColor(iconColor))
            )
        }
    }
}
