/*
 * Compose modifier helpers: click handling with a ripple, a conditional modifier chain, and colour
 * inversion. invert subtracts each colour channel from 1 and keeps alpha, so (0.2, 0.4, 1.0, alpha
 * 0.5) becomes (0.8, 0.6, 0.0, alpha 0.5).
 */
package app.dranevik.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role

/**
 * Clickable with a ripple (bounded by default) in place of the default indication.
 */
fun Modifier.rippleClickable(
    enabled: Boolean = true,
    indication: Indication? = null,
    role: Role? = null,
    onClick: () -> Unit,
): Modifier = composed {
    // composed is needed because remember and ripple() are composable calls; each element using
    // the modifier gets its own remembered interaction source, which is kept across
    // recompositions.
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = indication ?: ripple(),
        enabled = enabled,
        role = role,
        onClick = onClick,
    )
}

/**
 * Works like rippleClickable but also takes long and double clicks; passing null for either leaves
 * that gesture unhandled.
 */
@OptIn(ExperimentalFoundationApi::class)
fun Modifier.rippleCombinedClickable(
    enabled: Boolean = true,
    indication: Indication? = null,
    onLongClick: (() -> Unit)? = null,
    onDoubleClick: (() -> Unit)? = null,
    onClick: () -> Unit,
): Modifier = composed {
    // With onDoubleClick set, combinedClickable waits to tell a single tap from a double one
    // before it calls onClick.
    combinedClickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = indication ?: ripple(),
        enabled = enabled,
        onLongClick = onLongClick,
        onDoubleClick = onDoubleClick,
        onClick = onClick,
    )
}

/**
 * Applies [modifier] only when [condition] holds.
 */
fun Modifier.conditional(condition: Boolean, modifier: Modifier.() -> Modifier): Modifier =
    if (condition) modifier(this) else this

/**
 * The colour with its red, green and blue channels inverted; alpha is kept.
 */
fun invert(color: Color): Color = Color(1f - color.red, 1f - color.green, 1f - color.blue, color.alpha)
