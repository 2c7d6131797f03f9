/*
 * Draws a rounded search bar with a search icon, a text field that fills the remaining width, and
 * a clear icon in one row. The caller owns the text: the field shows `value` and reports each edit
 * through `onValueChange`, so the shown text changes only when the caller passes a new value back.
 */
package app.dranevik.chats.ui.fragments.create.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.dranevik.chats.R
import app.dranevik.compose.theme.DranevikTheme

@Composable
fun SearchComponent(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The background comes after the caller's modifier, so any padding the caller supplies lies
    // outside the rounded fill.
    Row(
        modifier.background(
            DranevikTheme.colors.contentColors.minor,
            RoundedCornerShape(12.dp)
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(
            content = {
                Icon(
                    Icons.Default.Search,
                    contentDescription = stringResource(R.string.cdcd_search_button)
                )
            },
            onClick = {}
        )
        // Weight 1f gives the field all width left after the two icon buttons, which keeps the
        // clear icon pinned to the right end.
        BasicTextField(
            value = value,
            modifier = Modifier.weight(1f),
            onValueChange = onValueChange,
            decorationBox = {
                // Show the placeholder while the field is empty
                Box {
                    // The placeholder sits in the same Box beneath the editable text and vanishes
                    // once `value` is non-empty, for example after typing "a".
                    if (value.isEmpty()) {
                        Text(text = stringResource(R.string.search))
                    }
                    // This draws the actual editable text; without it the field would show nothing
                    // to type into.
                    it()
                }
            }
        )
        IconButton(
            content = {
                Icon(
                    Icons.Default.Clear,
                    contentDescription = stringResource(R.string.cdcd_clear_search)
                )
            },
            onClick = {}
        )
    }
}

@Preview
@Composable
fun SearchComponentPreview() {
    // Starting from an empty remembered string shows the placeholder and lets typing in an
    // interactive preview update the field.
    var value by remember { mutableStateOf("") }
    DranevikTheme {
        SearchComponent(value = value, onValueChange = { value = it })
    }
}
