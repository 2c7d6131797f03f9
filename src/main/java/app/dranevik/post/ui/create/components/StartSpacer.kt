/*
 * A fixed 16 dp width with no height of its own. Placed first in a row, it makes the first item
 * start 16 dp in.
 */
package app.dranevik.post.ui.create.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The gap before the first tile of a horizontal row. */
@Composable
fun StartSpacer() {
    Spacer(modifier = Modifier.width(16.dp))
}
