/*
 * Renders one row of a reactions list: a round avatar loaded from a URL, a bold title over a
 * smaller subtitle, and the reaction text as a button at the far end. The caller supplies every
 * value and handles the button press through onReactionPressed, and the component keeps no state
 * of its own.
 */
package app.dranevik.chats.ui.dialogs.reactions.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import app.dranevik.chats.R

/**
 * Shared grey for the title, subtitle and reaction text, so changing it recolours all three.
 */
val textColor = Color(0xFF848381)

@Composable
fun MemberComponent(
    title: String?,
    subtitle: String?,
    imageUrl: String?,
    reaction: String,
    modifier: Modifier = Modifier,
    onReactionPressed: () -> Unit
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Crop scaling fills the 48dp square before the circle clip, so avatars of other aspect
        // ratios show no bars. The same avatar drawable is shown while loading and when loading
        // fails.
        AsyncImage(
            model = imageUrl,
            contentDescription = imageUrl,
            modifier = Modifier.size(48.dp).clip(CircleShape),
            placeholder = painterResource(R.drawable.avatar),
            error = painterResource(R.drawable.avatar),
            contentScale = ContentScale.Crop
        )
        Spacer(Modifier.width(16.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null title falls back to a string resource instead of an empty line.
            Text(
                text = title ?: stringResource(R.string.empty_name),
                modifier = Modifier,
                style = MaterialTheme.typography.labelLarge.copy(
                    color = textColor,
                    fontWeight = FontWeight.Bold
                )
            )
            Text(
                text = subtitle ?: stringResource(R.string.empty_name),
                modifier = Modifier,
                style = MaterialTheme.typography.labelMedium.copy(
                    color = textColor
                )
            )
        }
        // With fill set to true the spacer takes all leftover width, pushing the reaction button
        // to the row's end edge however short the texts are.
        Spacer(Modifier.weight(1f, true))
        TextButton(
            onClick = onReactionPressed
        ) {
            // TextButton lays its content out in a Row, which is why align with a vertical
            // alignment is available here.
            Text(
                text = reaction,
                modifier = Modifier.align(alignment = Alignment.CenterVertically),
                style = MaterialTheme.typography.labelLarge.copy(
                    color = textColor,
                    fontWeight = FontWeight.SemiBold
                )
            )
        }
    }
}
