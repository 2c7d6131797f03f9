/*
 * Holds one stored composable lambda that draws the ads drawable as a full-width banner whose
 * height is half its width, so a 360 dp width gives a 180 dp height.
 */
package app.dranevik.post.component

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import app.dranevik.coreui.R

object ComposableSingletonsImageBannerComponentKt {
  @Suppress("ktlint")
  internal val `lambda-1`: @Composable () -> Unit = {
      ImageBannerComponent(painter = painterResource(R.drawable.ads), modifier = Modifier.fillMaxWidth().aspectRatio(2f))
  }
}
