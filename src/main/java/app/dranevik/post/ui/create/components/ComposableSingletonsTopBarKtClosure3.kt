/*
 * Draws the one-line post label for a top-bar row, with its own semibold font at 12 sp.
 */
package app.dranevik.post.ui.create.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dranevik.createpost.R

/**
 * The RowScope receiver means this can only be placed inside a Row. Padding adds 16 dp on each
 * side and 6 dp above and below, so the label needs 32 dp more width and 12 dp more height than
 * its text; a label longer than the space left is cut to one line ending in an ellipsis.
 */
internal val ComposableSingletonsTopBarKtClosure3: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.post),
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 6.dp)
            .wrapContentSize(),
        style = TextStyle(
            fontSize = 12.sp,
            fontFamily = FontFamily(
                Font(R.font.sf_pro_semibold)
            ),
            fontWeight = FontWeight(600),
        ),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
