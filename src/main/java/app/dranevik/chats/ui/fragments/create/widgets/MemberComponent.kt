/*
 * Draws one member row: a circular selection marker, a round avatar loaded from a URL, and a title
 * above a subtitle. The row keeps no state of its own. The caller decides selection through
 * isSelected and supplies any click or sizing behaviour through modifier, which goes only on the
 * outer Row. The two previews at the end render the row unselected and selected.
 */
package app.dranevik.chats.ui.fragments.create.widgets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.dranevik.chats.R
import app.dranevik.compose.theme.DranevikTheme
import coil.compose.AsyncImage

@Composable
fun MemberComponent(
    title: String?,
    subtitle: String?,
    imageUrl: String?,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
) {
    // Both text lines share this one color, so changing it restyles title and subtitle together.
    val contentColors = Color(0xFF848381)

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        Spacer(modifier = Modifier.width(16.dp))

        // A 24dp ring with a 2dp border that stays visible in both states. Only the check inside
        // it appears or disappears.
        Box(
            modifier = Modifier
                .size(24.dp)
                .clip(CircleShape)
                .border(
                    width = 2.dp,
                    color = colorResource(id = R.color.neutral_gray_300),
                    shape = CircleShape
                )
                ,
            contentAlignment = Alignment.Center
        ) {

            // The Box sits inside the Row's scope, so the explicit this@Row label is needed to
            // call RowScope's AnimatedVisibility from here. Passing fadeIn and fadeOut makes the
            // check only fade when isSelected flips.
            this@Row.AnimatedVisibility(
                visible = isSelected,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                Icon(
                    imageVector = Icons.Default.Check,
                    contentDescription = "check_icon"
                )
            }
        }

        // Padding comes after size, so the picture is drawn in 52dp (68 minus 8 on each side) and
        // then clipped to a circle. The same avatar drawable serves as placeholder while loading
        // and as the error image, so a null or failing imageUrl still shows it.
        AsyncImage(
            model = imageUrl,
            contentDescription = imageUrl,
            modifier = Modifier
                .size(68.dp)
                .padding(8.dp)
                .clip(CircleShape)
            ,
            placeholder = painterResource(id = R.drawable.avatar),
            error = painterResource(id = R.drawable.avatar),
            contentScale = ContentScale.Crop
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null title falls back to the empty_name string.
            Text(
                modifier = Modifier,
                style = MaterialTheme.typography.labelMedium.copy(
                    color = contentColors,
                    fontWeight = FontWeight.SemiBold
                ),
                text = title ?: stringResource(id = R.string.empty_name)
            )
            // A null subtitle uses the same empty_name fallback as the title, so both lines can
            // show the same text.
            Text(
                modifier = Modifier,
                style = MaterialTheme.typography.labelMedium.copy(
                    color = contentColors,
                ),
                text = subtitle ?: stringResource(id = R.string.empty_name)
            )
        }
    }
}

/**
 * Shows the unselected state, where only the empty ring is drawn.
 */
@Preview(showBackground = true)
@Composable
fun MemberComponent1() {
    DranevikTheme {
        MemberComponent(
            title = "Alex Sample",
            subtitle = "Android Developer",
            imageUrl = "https://images.example/avatar.png",
            isSelected = false
        )
    }
}
/**
 * Identical to the first preview except isSelected is true, so the check is visible.
 */
@Preview(showBackground = true)
@Composable
fun MemberComponent2() {
    DranevikTheme {
        MemberComponent(
            title = "Alex Sample",
            subtitle = "Android Developer",
            imageUrl = "https://images.example/avatar.png",
            isSelected = true
        )
    }
}
