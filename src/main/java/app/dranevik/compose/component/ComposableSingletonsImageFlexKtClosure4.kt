/*
 * Defines a composable lambda that shows a bundled pause drawable through Coil's AsyncImage, at 80
 * percent of the available width.
 */
package app.dranevik.compose.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.dranevik.compose.R

import coil.compose.AsyncImage

/**
 * Coil treats an Int model as a drawable resource id, so it loads the local app resource and makes
 * no network request.
 */
internal val ComposableSingletonsImageFlexKtClosure4: @Composable () -> Unit = {
    val imagePause = R.drawable.ic_pause_round
    AsyncImage(
      model = imagePause, contentDescription = "play",
      modifier = Modifier.fillMaxWidth(0.8f),
    )
}
