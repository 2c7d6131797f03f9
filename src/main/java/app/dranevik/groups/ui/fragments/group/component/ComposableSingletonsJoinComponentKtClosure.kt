/*
 * A stateless singleton implementing the composable function type, so one instance serves as row
 * content.
 */
package app.dranevik.groups.ui.fragments.group.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Content of the join button.
internal object ComposableSingletonsJoinComponentKtClosure : @Composable (RowScope) -> Unit {
    /**
     * The RowScope argument goes unused, and the label is fixed.
     */
    @Composable
    override fun invoke(buttonScope: RowScope) {
        Text("Join")
    }
}
