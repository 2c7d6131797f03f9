/*
 * Lazy list item that shows a 10 dp gap followed by the GreetingsWidget, which gets only the app
 * name from the wall state.
 */
package app.dranevik.activity.wall.ui.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.dranevik.activity.wall.ui.ActivityWallContract
import app.dranevik.activity.wall.ui.component.adv.GreetingsWidget

internal class ActivityWallContentActivityWallContentClosure5x1x1x10(
    private val state: ActivityWallContract.State,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The spacer comes first, so the gap sits above the greeting.
        Spacer(
            modifier = Modifier.height(10.dp),
        )
        GreetingsWidget(
            appName = state.appName,
        )
    }
}
