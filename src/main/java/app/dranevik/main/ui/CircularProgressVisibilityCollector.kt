/*
 * Mirrors the flow onto the fragment's circular progress view: true shows it, false hides it.
 */
package app.dranevik.main.ui

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector

class CircularProgressVisibilityCollector(private val fragment: MainFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.binding.circularProgress.isVisible = value
    }
}
