/*
 * Emits a single empty spacer, 8 dp high and as wide as the incoming width constraint, so it only
 * reserves vertical room.
 */
package app.dranevik.profile.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * First row of a profile tab's post list: the gap between the tab strip and the first post.
 */
@Composable
internal fun TabHeader() {
    Spacer(modifier = Modifier.fillMaxWidth().height(8.dp))
}
