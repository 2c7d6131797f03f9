/*
 * Draws the body of the aspect-ratio bottom sheet: a white column with a drag handle, one
 * full-width text button per AspectRatios entry, each followed by a thin divider, and a cancel
 * button at the end. The composable holds no state and dismisses nothing itself. A ratio click
 * calls onClickRatio with that entry, and cancel calls onClickCancel, so closing the sheet is left
 * to the callbacks.
 */
package app.dranevik.gallery.ui.crop

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dranevik.gallery.R

@Composable
internal fun AspectRatioContent(onClickRatio: (AspectRatioBottomSheet.AspectRatios) -> Unit, onClickCancel: () -> Unit) {
  // Only the top two corners are rounded, so the sheet looks anchored to the bottom edge.
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .background(
        color = Color.White,
        shape = RoundedCornerShape(12.dp, 12.dp, 0.dp, 0.dp)
      ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // Drag handle at the top of the sheet
    Spacer(
      modifier = Modifier
        .padding(16.dp)
        .height(4.dp)
        .fillMaxWidth(0.4f)
        .background(color = Color(0xFFC4C4C4), shape = CircleShape)
    )

    // Rows follow the enum's declaration order, so reordering or adding a constant changes the
    // list on screen without touching this code.
    AspectRatioBottomSheet.AspectRatios.values().forEach { ratio ->
      TextButton(
        onClick = { onClickRatio(ratio) },
        modifier = Modifier.fillMaxWidth()
      ) {
        // title holds a string resource id and is resolved in the current locale on each
        // composition.
        Text(text = stringResource(id = ratio.title), color = Color.Black)
      }
      // The divider is drawn after every row, including the last, so a line also separates the
      // final ratio from the cancel button.
      Spacer(
        modifier = Modifier
          .height(1.dp)
          .fillMaxWidth()
          .background(color = Color(0xFFEAEAEA))
      )
    }

    // With elevation set to null the button has no shadow and sits flat on the grey fill.
    Button(
      onClick = onClickCancel,
      modifier = Modifier
        .fillMaxWidth(0.9f)
        .padding(vertical = 8.dp),
      elevation = null,
      contentPadding = PaddingValues(12.dp),
      colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFFEAEAEA))
    ) {
      Text(text = stringResource(id = R.string.cancel), color = Color.Black)
    }
  }
}
