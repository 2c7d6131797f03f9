/*
 * Draws the form for creating or editing a highlight from a HighlightCreateContract.State and
 * passes user actions to closures built around the dispatch callback, which receives
 * HighlightCreateContract.Intent values. A null state.highlight means create mode and a non-null
 * one means edit mode. That choice sets the top bar title, the caption under the icon and the
 * first value of the name field. The icon circle, the category spinner and the submit button read
 * the state directly. The name field instead keeps its own remembered text, so the text shown can
 * differ from state.highlightName after the first composition.
 */
package app.dranevik.highlight.ui.create.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri

import app.dranevik.compose.rippleClickable
import app.dranevik.compose.component.SpinnerItem
import app.dranevik.compose.component.Spinner
import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.craetehighlight.R
import app.dranevik.highlight.ui.create.HighlightCreateContract

import coil.compose.AsyncImage

import timber.log.Timber

/**
 * Stateless screen body: it reads only the given state and reports changes through dispatch, so
 * callers must pass a fresh State to see anything update.
 */
@Composable
fun HighlightCreateContent(
    state: HighlightCreateContract.State,
    dispatch: (HighlightCreateContract.Intent) -> Unit
) {

    // The title switches on state.highlight alone: null gives the create string, and any existing
    // highlight gives the edit string, even if its fields are empty.
    Scaffold(topBar = {
        HighLightTopBar(
            title = if (state.highlight == null) stringResource(R.string.highlight_create) else
                stringResource(R.string.highlight_edit),
            onBackPressed = remember(dispatch) { HighlightCreateContentHighlightCreateContentClosure1x1x1(dispatch) }
        )
    }) { paddingValues: PaddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            Spacer(modifier = Modifier.height(48.dp))

            // A newly selected file takes priority over the saved icon. The saved icon shows only
            // while no file is selected, so picking a new image in edit mode replaces the old
            // picture at once.
            if (state.highlight?.highlights?.icon != null && state.selectedIcon?.file?.toUri() == null) {
                // Display icon for existing highlight
                AsyncImage(
                    model = state.highlight.highlights.icon,
                    contentDescription = null,
                    modifier = Modifier
                        .size(64.dp)
                        .clip(CircleShape)
                        .rippleClickable(
                            onClick = remember(dispatch) {
                                HighlightCreateContentHighlightCreateContentClosure2x1x1x1(dispatch)
                            }
                        )
                        .border(2.dp, DranevikTheme.colors.borderColors.active, CircleShape)
                        .background(Color.Black, CircleShape),
                    contentScale = ContentScale.Crop
                )
            } else if (state.selectedIcon?.file?.toUri() == null) {
                // Display an empty circle with a plus icon for a new highlight
                Box(
                    modifier = Modifier
                        .size(64.dp)
                        .clip(CircleShape)
                        .rippleClickable(
                            onClick = remember(dispatch) {
                                HighlightCreateContentHighlightCreateContentClosure2x1x2x1(dispatch)
                            }
                        )
                        .border(2.dp, DranevikTheme.colors.borderColors.active, CircleShape)
                        .background(Color.Black),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The Box is clipped to a circle, so the plus is centred explicitly even
                    // though the Box aligns content to the top start.
                    Icon(
                        painter = painterResource(R.drawable.ic_plus),
                        contentDescription = "contentDescription",
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(35.dp),
                        tint = Color.White
                    )
                }
            } else {
                // Display the selected image
                AsyncImage(
                    model = state.selectedIcon.file!!.toUri(),
                    contentDescription = null,
                    modifier = Modifier
                        .size(64.dp)
                        .clip(CircleShape)
                        .rippleClickable(
                            onClick = remember(dispatch) {
                                HighlightCreateContentHighlightCreateContentClosure2x1x4x1(dispatch)
                            }
                        )
                        .border(2.dp, DranevikTheme.colors.borderColors.active, CircleShape)
                        .background(Color.Black, CircleShape),
                    contentScale = ContentScale.Crop
                )
            }
            // Like the title, the caption depends only on whether state.highlight is null, not on
            // whether an icon has been chosen.
            Text(
                text = if (state.highlight == null) stringResource(R.string.add_icon) else stringResource(
                    R.string.highlight_change_icon
                ),
                modifier = Modifier.padding(16.dp),
                textAlign = TextAlign.Center,
                style = DranevikTheme.typography.bodySmall,
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Start),
                text = stringResource(R.string.highlight_name)
            )
            Spacer(modifier = Modifier.height(8.dp))
            // BasicTextField draws no background or padding, so this fixed 48dp Box gives it the
            // grey fill, the button shape and the inner spacing.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .background(
                        Color(0xFFEAEAEA),
                        DranevikTheme.shapes.buttonShape
                    )
                    .padding(16.dp, 8.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // remember has no keys, so the first value is computed once when this part first
                // appears. Later changes to state.highlightName or state.highlight do not reset
                // the text unless the callback below writes to this holder.
                val highlightNameState = remember {
                    // In edit mode the saved title is used. In create mode state.highlightName is
                    // used, which is blank in the preview.
                    mutableStateOf(if (state.highlight == null) state.highlightName else state.highlight.highlights.title)
                }
                val highlightName by highlightNameState

                // These debug logs run on every recomposition of this Box, so typing can produce a
                // pair of lines per keystroke.
                Timber.tag("EditHighlightDebug").d("HighlightName -> ${state.highlightName}")
                Timber.tag("EditHighlightDebug")
                    .d("Highlights Title -> ${state.highlight?.highlights?.title}")

                BasicTextField(
                    value = highlightName,
                    onValueChange = remember(highlightNameState, dispatch) {
                        // The callback is keyed on both the local holder and dispatch, and
                        // receives both, so it is rebuilt if either object changes.
                        HighlightCreateContentHighlightCreateContentClosure2x1x5x1x1(dispatch, highlightNameState)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center),
                    textStyle = MaterialTheme.typography.body2,
                    singleLine = true
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.highlight_category),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Start)
            )
            Spacer(modifier = Modifier.height(8.dp))
            // No category is chosen until the user picks one (or edit mode preselects the
            // highlight's own), so the spinner starts empty.
            Spinner(
                modifier = Modifier.fillMaxWidth(),
                selectedItem = state.selectedCategory as SpinnerItem?,
                items = state.categories,
                onSpinnerItemSelected = remember(dispatch) {
                    // The spinner reports a chosen SpinnerItem through this remembered callback,
                    // and what is shown as selected comes back only through
                    // state.selectedCategory.
                    HighlightCreateContentHighlightCreateContentClosure2x1x6x1(dispatch)
                }
            )
            Spacer(modifier = Modifier.height(16.dp))


            Button(
                onClick = remember(dispatch) { HighlightCreateContentHighlightCreateContentClosure2x1x7x1(dispatch) },
                enabled = state.enableCreateHighlightButton && !state.isLoading,
                shape = DranevikTheme.shapes.buttonShape,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color(0xFF006BD6),
                    contentColor = Color.White,
                    disabledBackgroundColor = Color(0x80006BD6),
                    disabledContentColor = Color.White
                )
            ) {
                // The button's inner content comes from a closure built from the whole state and
                // invoked with the button's RowScope as its receiver.
                HighlightCreateContentHighlightCreateContentClosure2x1x8(state).invoke(this)
            }
            Spacer(modifier = Modifier.height(32.dp))
            // The hint is always shown at the bottom, in both create and edit mode.
            Text(
                text = stringResource(R.string.highlight_create_hint),
                modifier = Modifier
                    .padding(16.dp),
                style = DranevikTheme.typography.bodyMedium,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun HighlightCreateContentPreview() {
    DranevikTheme {
        // The preview uses create mode with a blank name and a dispatch that ignores every intent,
        // so taps do nothing and the plus placeholder is drawn.
        HighlightCreateContent(state = HighlightCreateContract.State(highlight = null, highlightName = ""), dispatch = {})
    }
}
