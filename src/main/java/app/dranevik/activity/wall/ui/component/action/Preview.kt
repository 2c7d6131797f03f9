/*
 * Declares Compose previews that wrap their content in DranevikTheme, plus a helper that builds a
 * BottomNavRouter for preview use.
 */
package app.dranevik.activity.wall.ui.component.action

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.core.whitelabel.router.BottomNavRouter
import app.dranevik.core.whitelabel.router.BottomNavRouterKey

@Preview(showBackground = true)
@Composable
fun SubActionWidgetPreview() {
    DranevikTheme {
    }
}

/**
 * The router is fixed to the GROUPS key.
 */
fun fakeBottomNavRouter(): BottomNavRouter = BottomNavRouter(BottomNavRouterKey.GROUPS, "", "")

@Preview(showBackground = true)
@Composable
fun ActionDashboardPreview() {
    DranevikTheme {
    }
}
