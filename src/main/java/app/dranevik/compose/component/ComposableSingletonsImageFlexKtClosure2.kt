/*
 * Defines a row-scoped composable lambda that draws a small close icon from a vector resource,
 * tinted with a color resource.
 */
package app.dranevik.compose.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import app.dranevik.compose.R

/**
 * The unnamed fourth argument fills Icon's tint slot, so the icon is drawn in the white color
 * resource. Because padding comes before size, the glyph is 16 dp and the whole element is 32 by
 * 24 dp.
 */
internal val ComposableSingletonsImageFlexKtClosure2: @Composable RowScope.() -> Unit = {
    Icon(
      imageVector = ImageVector.vectorResource(id = R.drawable.ic_close),
      contentDescription = "closeIcon",
      modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp)
        .size(16.dp),
      colorResource(id = R.color.white)
    )
}
