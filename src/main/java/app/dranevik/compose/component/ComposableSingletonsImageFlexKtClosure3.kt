/*
 * Defines a composable lambda that shows a bundled play drawable through Coil's AsyncImage.
 */
package app.dranevik.compose.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.dranevik.compose.R

import coil.compose.AsyncImage

/**
 * The image takes 80 percent of the available width, so a 300 dp wide parent gives a 240 dp wide
 * image.
 */
internal val ComposableSingletonsImageFlexKtClosure3: @Composable () -> Unit = {
    AsyncImage(
      model = R.drawable.ic_play_round, contentDescription = "play",
      modifier = Modifier.fillMaxWidth(0.8f),
    )
}
