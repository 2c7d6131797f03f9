/*
 * Draws what a custom search field shows, using shared MutableState. While the query is empty it
 * shows the hint, with an optional leading icon before it. Otherwise it shows the typed query.
 * Because it reads textState.value, it recomposes whenever the matching setter updates that state.
 */
package app.dranevik.gallery.ui.gif

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import app.dranevik.gallery.R

internal class SelectGifFragmentCustomTextFieldClosure1x2(
    private val textState: MutableState<TextFieldValue>,
    private val leadingIcon: (@Composable () -> kotlin.Unit)?,
    private val paddingLeadingIconEnd: Dp,
) : @Composable (@Composable () -> kotlin.Unit) -> kotlin.Unit {
    // Shows the leading icon and the hint while the query is empty, otherwise the query text.
    @Composable
    override fun invoke(
        it: @Composable () -> kotlin.Unit,
    ) {
        // An empty string, including the initial state, picks the hint branch; typing a single
        // character such as "a" switches to the query branch.
        if (textState.value.text.isEmpty()) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With no icon, the hint starts flush left and gets no spacer;
                // paddingLeadingIconEnd only separates an icon from the hint text.
                if (leadingIcon != null) {
                    leadingIcon()
                    Spacer(Modifier.width(paddingLeadingIconEnd))
                }
                Text(
                    stringResource(R.string.search_gif), color = colorResource(
                        id = R.color.search_tx
                    ), style = TextStyle(
                        fontFamily = FontFamily(
                            Font(
                                R.font.sf_pro
                            )
                        ), fontSize = 17.sp, fontWeight = FontWeight.Normal
                    )
                )
            }
        } else {
            // Uses the same color, font, 17sp size and normal weight as the hint, so switching
            // branches changes only the string shown.
            Text(
                textState.value.text,
                color = colorResource(id = R.color.search_tx),
                style = TextStyle(
                    fontFamily = FontFamily(
                        Font(
                            R.font.sf_pro
                        )
                    ), fontSize = 17.sp, fontWeight = FontWeight.Normal
                )
            )
        }
    }
}
