/*
 * Defines a composable lambda that draws the rounded volume-mute icon from the Material icons set.
 */
package app.dranevik.compose.component

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.VolumeMute
import androidx.compose.runtime.Composable

/**
 * The null content description gives the icon no spoken label, so accessibility services treat it
 * as decorative.
 */
internal val ComposableSingletonsImageFlexKtClosure5: @Composable () -> Unit = {
      Icon(
          imageVector = Icons.Rounded.VolumeMute,
          contentDescription = null
      )
}
