/*
 * Draws a row holding a back-arrow button that calls onBackPressed, followed by the title text,
 * both centred vertically; the caller must pass the modifier because it has no default.
 */
package app.dranevik.post.ui.detail.widgets

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.dranevik.compose.theme.LocalTypography
import app.dranevik.createpost.R

@Composable
fun DetailsTopBar(
        title: String?,
        onBackPressed: () -> Unit,
        modifier: Modifier
) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBackPressed) {
            Icon(painter = painterResource(R.drawable.ic_arrow_left), contentDescription = null)
        }
        // A null title gives an empty Text; a non-null title such as "Hello" is passed as the
        // format argument to the post_title string resource.
        Text(
                text = title?.let { stringResource(R.string.post_title, it) }.orEmpty(),
                style = LocalTypography.current.titleMedium
        )
    }
}
