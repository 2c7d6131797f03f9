package app.dranevik.compose.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Spacing steps of the theme. */
class DranevikSpace(val small: Dp = 4.dp)
