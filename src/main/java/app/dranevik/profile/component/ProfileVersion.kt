/*
 * Draws one empty row, 8 dp tall and stretched to the full width its parent allows; it shows
 * nothing and takes no input.
 */
package app.dranevik.profile.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * First row of the profile's post list (list index 0, ahead of the posts): the gap below the app
 * bar.
 */
@Composable
internal fun ProfileVersion() {
    Spacer(modifier = Modifier.fillMaxWidth().height(8.dp))
}
