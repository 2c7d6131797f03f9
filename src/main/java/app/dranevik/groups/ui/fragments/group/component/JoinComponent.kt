/*
 * Draws a full-width filled "Join" button inside a Box that carries the caller's modifier, and
 * sends taps to onClick through singleClick. A preview renders it under DranevikTheme with an
 * empty handler.
 */
package app.dranevik.groups.ui.fragments.group.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.coreui.extentions.singleClick

@Composable
fun JoinComponent(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier,
    ) {
        // The remember keyed on onClick keeps one wrapper lambda across recompositions until a
        // different onClick arrives, so singleClick gets the same function each time instead of a
        // new one.
        Button(
            onClick = singleClick(remember(onClick) { { onClick() } }),
            modifier = Modifier.fillMaxWidth(),
            shape = DranevikTheme.shapes.buttonShape,
            colors = ButtonDefaults.buttonColors(
                containerColor = Color(0xFF006BD6),
            ),
        ) {
            Text(
                text = "Join",
                style = DranevikTheme.typography.label1,
                color = Color.White,
                modifier = Modifier.padding(vertical = 12.dp),
            )
        }
    }
}

@Preview
@Composable
private fun JoinComponentPreview() {
    DranevikTheme {
        JoinComponent(
            modifier = Modifier,
            onClick = {},
        )
    }
}
