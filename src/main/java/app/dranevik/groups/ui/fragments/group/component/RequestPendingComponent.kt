/*
 * Draws a full-width outlined "Pending" button inside a Box that carries the caller's modifier,
 * with 8.dp rounded corners and a 1.dp border. A preview shows it under DranevikTheme with an
 * empty handler.
 */
package app.dranevik.groups.ui.fragments.group.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.dranevik.compose.theme.DranevikTheme

@Composable
fun RequestPendingComponent(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier,
    ) {
        // Unlike JoinComponent, onClick goes straight to the button with no singleClick or
        // remember wrapper. The shape is a literal RoundedCornerShape rather than the theme's
        // buttonShape, so theme changes won't reach it.
        OutlinedButton(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.outlinedButtonColors(
                contentColor = Color(0xFF000000),
            ),
            border = BorderStroke(1.dp, Color(0xFF848381)),
        ) {
            // The 12.dp vertical padding sits on the label rather than the button, so it adds
            // space above and below the label1 text inside the button's own content area.
            Text(
                text = "Pending",
                style = DranevikTheme.typography.label1,
                color = Color(0xFF123450),
                modifier = Modifier.padding(vertical = 12.dp),
            )
        }
    }
}

@Preview
@Composable
private fun PendingRequestComponentPreview() {
    DranevikTheme {
        RequestPendingComponent(
            onClick = {},
            modifier = Modifier,
        )
    }
}
