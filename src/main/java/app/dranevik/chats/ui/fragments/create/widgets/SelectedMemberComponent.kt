/*
 * Draws a removable chip for one selected member: a round avatar loaded from a URL, a small close
 * badge overlapping its top-right corner, and the member's name underneath. The caller owns the
 * selection state, because tapping the badge only invokes onClosePressed. Removing the member and
 * recomposing without this chip is left to the caller.
 */
package app.dranevik.chats.ui.fragments.create.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.dranevik.chats.R
import app.dranevik.compose.rippleClickable
import app.dranevik.compose.theme.DranevikTheme

import coil.compose.AsyncImage

/**
 * Both texts are nullable: a null title shows the empty_name string resource, and a null imageUrl
 * leaves the avatar drawable in place of a loaded image.
 */
@Composable
fun SelectedMemberComponent(
    title: String?,
    imageUrl: String?,
    onClosePressed: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The fixed 68dp box lets the 24dp badge overlap the avatar through TopEnd alignment
        // instead of taking its own space in the column.
        Box(modifier = Modifier.size(68.dp)) {
            // The avatar drawable serves both as the placeholder while loading and as the image
            // after a failed load. Crop fills the circle without stretching non-square pictures.
            AsyncImage(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(CircleShape),
                model = imageUrl,
                contentDescription = imageUrl,
                placeholder = painterResource(id = R.drawable.avatar),
                error = painterResource(id = R.drawable.avatar),
                contentScale = ContentScale.Crop
            )
            // Background comes before border in the chain, so the 1dp white ring is drawn over the
            // edge of the grey fill. Role.Checkbox is the role passed for accessibility.
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.TopEnd)
                    .background(Color(0xFFEAEAEA), CircleShape)
                    .border(
                        width = 1.dp,
                        color = Color.White,
                        shape = CircleShape
                    )
                    .rippleClickable(
                        role = Role.Checkbox,
                        onClick = onClosePressed
                    )
            ) {
                // The 4dp padding on each side shrinks the glyph to 16dp inside the 24dp badge. It
                // has no description of its own and relies on the clickable badge around it.
                Icon(
                    imageVector = Icons.Rounded.Close,
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(4.dp),
                    tint = Color(0xFF33312E)
                )
            }
        }
        Spacer(modifier = Modifier.height(4.dp))

        // The name is limited to one line of at most 80dp and ends in an ellipsis when longer. The
        // column is therefore between 68dp and 80dp wide.
        Text(
            text = title ?: stringResource(R.string.empty_name),
            style = MaterialTheme.typography.labelMedium.copy(
                color = Color(0xFF848381), fontWeight = FontWeight.SemiBold
            ),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.widthIn(max = 80.dp)
        )
    }
}

/**
 * Renders the chip in the app theme with both inputs null, which shows the fallback name and the
 * default avatar.
 */
@Preview
@Composable
fun SelectedMemberComponent1() {
    DranevikTheme {
        SelectedMemberComponent(
            title = null,
            imageUrl = null,
            onClosePressed = {}
        )
    }
}

@Preview
@Composable
fun SelectedMemberComponent2() {
    DranevikTheme {
        SelectedMemberComponent(
            title = null,
            imageUrl = null,
            onClosePressed = {}
        )
    }
}
