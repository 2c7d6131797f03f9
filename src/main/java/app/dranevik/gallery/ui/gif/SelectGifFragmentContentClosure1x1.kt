/*
 * Supplies the content of a Row: an icon button, then the fragment's text field taking the
 * leftover width, then a text button, left to right. Both buttons get click handlers built from
 * fragment.vm, so the fragment's view model must be available whenever this composes.
 */
package app.dranevik.gallery.ui.gif

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.dranevik.coreui.R

internal class SelectGifFragmentContentClosure1x1(
    private val fragment: SelectGifFragment
) : @Composable (RowScope) -> kotlin.Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        IconButton(
            onClick = SelectGifFragmentContentClosure1x1x1(fragment.vm),
            content = SelectGifFragmentComposables.closeIcon
        )
        fragment.CustomTextField(
            with(scope) {
                // weight exists only on RowScope, so the modifier chain is started inside
                // with(scope); padding comes before background, so the 16dp/12dp gap stays outside
                // the rounded 12dp gray fill.
                Modifier
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .weight(1f)
            }.background(
                color = colorResource(
                    id = R.color.neutral_gray_900
                ),
                shape = RoundedCornerShape(12.dp)
            ),
            6.dp,
            6.dp,
            SelectGifFragmentComposables.searchIcon,
            SelectGifFragmentComposables.micButton
        )
        TextButton(
            onClick = SelectGifFragmentContentClosure1x1x2(fragment.vm),
            content = SelectGifFragmentComposables.addButtonLabel
        )
    }
}
