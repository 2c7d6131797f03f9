/*
 * Flow collector that paints the tab layout background from the emitted tab colors; a null
 * emission is ignored, so the previous background stays.
 */
package app.dranevik.discover.ui.fragments.main

import app.dranevik.discover.data.DiscoverTabColors
import kotlinx.coroutines.flow.FlowCollector

internal class DiscoverFragmentOnViewCreatedClosure8x1(private val fragment: DiscoverFragment) :
    FlowCollector<DiscoverTabColors?> {
    override suspend fun emit(colors: DiscoverTabColors?) {
        colors?.let { tabColors ->
            fragment.binding.tabLayout.setBackgroundColor(tabColors.backgroundColor)
        }
    }
}
