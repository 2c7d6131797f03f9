/*
 * A no-argument composable singleton that draws a navigation icon from a vector drawable resource.
 */
package app.dranevik.discover.component

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import app.dranevik.discover.R

internal object ComposableSingletonsGridPostContentKtClosure7 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Loads the vector from this module's drawables, tints it with the black color resource and
    // fills all the space its caller provides. The string serves as the icon's accessibility
    // content description.
    Icon(ImageVector.vectorResource(R.drawable.ic_arrow_left_white), "navigationIcon", Modifier.fillMaxSize(), colorResource(R.color.black))
  }
}
