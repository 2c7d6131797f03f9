/*
 * Builds a black full-screen scaffold for picking GIFs. Its top bar content comes from
 * SelectGifFragmentContentClosure1x1, and its body is a GifsGrid fed by the view model's gifs and
 * selection flows. Item clicks in the grid go to SelectGifFragmentContentClosure2x1. Transitions
 * come from the HostCustomAnimation overrides. CustomTextField is a separate single-line field
 * that keeps its own text state, with optional icons on either side.
 */
package app.dranevik.gallery.ui.gif

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import app.dranevik.navigation.core.HostCustomAnimation
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class SelectGifFragment : Hilt_SelectGifFragment(), HostCustomAnimation {

    /**
     * Enter and pop-enter both slide up, and exit and pop-exit both slide down, so pushing and
     * popping use the same motion.
     */
    override val enterAnimation: Int = app.dranevik.gallery.R.anim.slide_up
    override val exitAnimation: Int = app.dranevik.gallery.R.anim.slide_down
    override val popEnterAnimation: Int = app.dranevik.gallery.R.anim.slide_up
    override val popExitAnimation: Int = app.dranevik.gallery.R.anim.slide_down

    /**
     * The viewModels delegate creates the view model lazily, scoped to this fragment, on first
     * access; callers see only the SelectGifContract.ViewModel interface.
     */
    internal val vm: SelectGifContract.ViewModel by viewModels<SelectGifViewModel>()

    @Composable
    override fun Content() {
        Scaffold(
            topBar = {
                TopAppBar(
                    backgroundColor = Color.Black,
                    contentColor = Color.Black,
                    content = { SelectGifFragmentContentClosure1x1(this@SelectGifFragment).invoke(this) },
                )
            },
            backgroundColor = Color.Black,
            contentColor = Color.Black,
        ) {
            // Both flows are passed as they are, so the grid collects them and redraws when the
            // GIF list or the selection changes.
            GifsGrid(
                mediaFlow = vm.gifsFlow,
                selectionFlow = vm.selectionFlow,
                onItemClick = SelectGifFragmentContentClosure2x1(vm),
            )
        }
    }

    @Composable
    internal fun CustomTextField(
        modifier: Modifier = Modifier,
        paddingLeadingIconEnd: Dp = 0.dp,
        paddingTrailingIconStart: Dp = 0.dp,
        leadingIcon: @Composable (() -> Unit)? = null,
        trailingIcon: @Composable (() -> Unit)? = null,
    ) {
        // The text is remembered inside this composable only, so callers never receive the typed
        // value.
        val inputTextState = remember { mutableStateOf(TextFieldValue()) }

        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the field all the row width the trailing icon leaves, and the two
            // paddings keep gaps beside the icons.
            BasicTextField(
                value = inputTextState.value,
                onValueChange = remember(inputTextState) { SelectGifFragmentCustomTextFieldClosure1x1x1(inputTextState) },
                modifier = Modifier
                    .weight(1f)
                    .padding(start = paddingLeadingIconEnd, end = paddingTrailingIconStart),
                singleLine = true,
                decorationBox = { innerTextField -> SelectGifFragmentCustomTextFieldClosure1x2(
                    inputTextState,
                    leadingIcon,
                    paddingLeadingIconEnd,
                ).invoke(innerTextField) },
            )
            // The trailing icon sits outside the decoration box as a row sibling, unlike the
            // leading icon.
            trailingIcon?.invoke()
        }
    }
}
