/*
 * Draws a full-width, 56dp-high top bar row with a back icon button on the left, a title, and a
 * "done" text button on the right. The composable holds no state. The caller passes in
 * isActiveAction and the two callbacks. Each tap is handed straight back to the caller, so the
 * caller decides what back and done do and when done is enabled.
 */
package app.dranevik.chats.ui.fragments.create.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.dranevik.chats.R
import app.dranevik.compose.theme.DranevikTheme

/**
 * The done button's enabled state only changes when the caller recomposes this composable with a
 * new isActiveAction value. Both callbacks are invoked as given, with no extra handling.
 */
@Composable
fun TopBarComponent(
    isActiveAction: Boolean,
    onBackPressed: () -> Unit,
    onDonePressed: () -> Unit
) {
    // Arrangement.Start would pack the children to the left. The title's weight(1f) instead takes
    // all leftover width, which pushes the done button to the trailing edge.
    Row(
        modifier = Modifier.fillMaxWidth().height(56.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // back arrow icon
        IconButton(
            onClick = onBackPressed
        ) {
            // The icon is drawn at 12dp while IconButton keeps its own touch-target size. With a
            // null contentDescription, accessibility services get no label for it.
            Icon(
                modifier = Modifier.size(12.dp, 12.dp),
                imageVector = Icons.Filled.ArrowBack,
                contentDescription = null,
                tint = Color.Black
            )
        }


        // page title
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.new_message),
            color = Color.Black,
            style = DranevikTheme.typography.titleMedium
        )

        // done button
        TextButton(
            shape = DranevikTheme.shapes.buttonShape,
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                contentColor = DranevikTheme.colors.primaryColors.active,
                disabledContainerColor = Color.Transparent
            ),
            enabled = isActiveAction,
            onClick = onDonePressed
        ) {
            // When isActiveAction is false the button is disabled and onDonePressed cannot fire.
            // The transparent disabled container keeps the background the same in both states.
            Text(
                text = stringResource(R.string.done),
                style = DranevikTheme.typography.label
            )
        }
    }
}

/**
 * Preview renders the enabled state only, inside DranevikTheme so theme typography, shapes and
 * colours resolve.
 */
@Preview
@Composable
fun TopBarWidgetPreview() {
    DranevikTheme {
        TopBarComponent(
            isActiveAction = true,
            onBackPressed = {},
            onDonePressed = {}
        )
    }
}
