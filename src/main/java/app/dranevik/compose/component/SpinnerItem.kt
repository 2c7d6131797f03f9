/*
 * Contract for spinner entries: each one exposes only a displayable title.
 */
package app.dranevik.compose.component

import app.dranevik.core.Text

interface SpinnerItem {
    val title: Text
}
