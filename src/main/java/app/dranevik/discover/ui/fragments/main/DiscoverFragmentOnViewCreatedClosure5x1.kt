/*
 * Flow collector that shows the app bar's search button when the flag is true and removes it from
 * layout with GONE when false.
 */
package app.dranevik.discover.ui.fragments.main

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class DiscoverFragmentOnViewCreatedClosure5x1(private val fragment: DiscoverFragment) : FlowCollector<Boolean> {
    override suspend fun emit(isVisible: Boolean) {
        fragment.binding.appBar.appbarSearchButton.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }
}
