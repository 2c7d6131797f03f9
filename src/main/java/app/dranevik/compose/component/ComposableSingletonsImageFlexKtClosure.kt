/*
 * Defines a composable lambda that shows one short localized label as small single-line text. Its
 * receiver is RowScope, so it can only be invoked where a RowScope is supplied, such as inside a
 * Row or a row-based content slot.
 */
package app.dranevik.compose.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.dranevik.compose.R

/**
 * softWrap false together with maxLines 1 keeps the label on one line, and text wider than the
 * space is cut with an ellipsis instead of wrapping. The 11 sp semibold style loads its font from
 * a bundled font resource.
 */
internal val ComposableSingletonsImageFlexKtClosure: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(id = R.string.edit),
      modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp)
        .wrapContentSize(),
      overflow = TextOverflow.Ellipsis,
      softWrap = false,
      maxLines = 1,
      style = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.SemiBold, fontFamily = FontFamily(Font(resId = R.font.sf_pro_semibold)))
    )
}
