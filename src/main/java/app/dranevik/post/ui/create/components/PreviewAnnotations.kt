package app.dranevik.post.ui.create.components

import android.content.res.Configuration

import androidx.compose.ui.tooling.preview.Preview

/** Preview on the theme's background. */
@Preview(name = "App theme", showBackground = true)
annotation class AppThemePreview

/** Preview in light and dark mode. */
@Preview(name = "Light", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class UiModePreview
