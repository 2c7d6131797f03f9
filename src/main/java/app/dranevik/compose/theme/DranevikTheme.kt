/*
 * Exposes the current theme values and installs them for a subtree. The public DranevikTheme picks
 * dark or light default colors and passes them to the private overload, which provides colors,
 * shapes and typography through composition locals; the DranevikTheme object's getters read those
 * locals, so calls inside content see the provided values.
 */
package app.dranevik.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable

import app.dranevik.compose.colors.LocalColors
import app.dranevik.compose.colors.DranevikColors
import app.dranevik.compose.colors.defaultDarkColors
import app.dranevik.compose.colors.defaultLightColors
import app.dranevik.compose.shape.DefaultShapes
import app.dranevik.compose.shape.LocalShapes
import app.dranevik.compose.shape.DranevikShapes

object DranevikTheme {
    val colors: DranevikColors
        @Composable
        @ReadOnlyComposable
        get() = LocalColors.current

    val typography: DranevikTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalTypography.current

    val shapes: DranevikShapes
        @Composable
        @ReadOnlyComposable
        get() = LocalShapes.current

    /**
     * Held directly, not read from a composition local.
     */
    val space: DranevikSpace = DranevikSpace()
}

@Composable
fun DranevikTheme(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // Naming colors selects the private overload; shapes and typography fall back to its defaults.
    DranevikTheme(
        colors = if (isDarkTheme) defaultDarkColors() else defaultLightColors(),
        content = content
    )
}

@Composable
private fun DranevikTheme(
    shapes: DranevikShapes = DefaultShapes.default,
    colors: DranevikColors = DranevikTheme.colors,
    typography: DranevikTypography = DranevikTypography(),
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(
        LocalColors provides colors,
        LocalShapes provides shapes,
        LocalTypography provides typography,
        content = content
    )
}
