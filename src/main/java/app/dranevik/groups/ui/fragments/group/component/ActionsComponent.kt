/*
 * Draws a horizontal row of group actions: an invite button that is always in the row, then menu
 * and chat buttons that animate in or out as their flags change. Each button comes from one
 * private helper that applies the theme's button shape, a fixed light-grey container and an icon
 * followed by a small label. The row keeps no state of its own, so what shows follows the flags
 * and callbacks passed on each recomposition.
 */
package app.dranevik.groups.ui.fragments.group.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChatBubbleOutline
import androidx.compose.material.icons.rounded.Menu
import androidx.compose.material.icons.twotone.PersonAddAlt
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.groups.R

@Composable
fun ActionsComponent(
    enableChat: Boolean,
    enableMenu: Boolean,
    onChat: () -> Unit,
    onMenu: () -> Unit,
    onInvite: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The 8 dp spacing is a fixed gap between neighbouring children, and top alignment keeps the
    // buttons' tops level if one grows taller.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(space = 8.dp),
        modifier = modifier
    ) {
        ActionButton(
            title = stringResource(id = R.string.inivite),
            imageVector = Icons.TwoTone.PersonAddAlt,
            contentDescription = null,
            onClick = onInvite,
            modifier = Modifier.weight(weight = 1f),
        )

        // The weight goes on the AnimatedVisibility wrapper because that wrapper, not the button
        // inside it, is the Row's direct child.
        AnimatedVisibility(
            visible = enableMenu,
            modifier = Modifier.weight(weight = 1f)
        ) {
            ActionButton(
                title = stringResource(id = R.string.menu),
                imageVector = Icons.Rounded.Menu,
                contentDescription = null,
                onClick = onMenu,
                modifier = Modifier.weight(weight = 1f)
            )
        }

        // Declared after the menu block, so when both flags are true the visible order is invite,
        // menu, chat.
        AnimatedVisibility(
            visible = enableChat,
            modifier = Modifier.weight(weight = 1f)
        ) {
            ActionButton(
                title = stringResource(id = R.string.chat),
                imageVector = Icons.Default.ChatBubbleOutline,
                contentDescription = null,
                onClick = onChat,
                modifier = Modifier.weight(weight = 1f)
            )
        }
    }
}

/**
 * No caller here passes enabled, so every button uses the default of true.
 */
@Composable
private fun ActionButton(
    title: String,
    imageVector: ImageVector,
    contentDescription: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {

    val shape = DranevikTheme.shapes.buttonShape
    // Only the container colour is overridden; the other button colours keep the ButtonDefaults
    // values.
    val colors = ButtonDefaults.buttonColors(
        containerColor = Color(0xFFEAEAEA),
    )
    Button(
        onClick = onClick,
        enabled = enabled,
        shape = shape,
        colors = colors,
        modifier = modifier
    ) {
        // The 4 dp end padding separates the icon from the label that follows it.
        Icon(
            imageVector = imageVector,
            contentDescription = contentDescription,
            modifier = Modifier.padding(end = 4.dp)
        )
        Text(
            text = title,
            style = DranevikTheme.typography.labelSmall
        )
    }
}

/**
 * Both flags are true, so the preview renders all three buttons, with callbacks that do nothing.
 */
@Preview
@Composable
private fun ActionsComponentPreview() {
    DranevikTheme {
        ActionsComponent(
            enableChat = true,
            enableMenu = true,
            onChat = { },
            onMenu = { },
            onInvite = { },
        )
    }
}
