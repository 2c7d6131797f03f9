/*
 * Flow collector that hands every emitted list of tabs to the fragment so it redraws its bottom
 * tab row.
 */
package app.dranevik.discover.ui.fragments.main

import app.dranevik.discover.data.DiscoverTab
import kotlinx.coroutines.flow.FlowCollector

internal class DiscoverFragmentOnViewCreatedClosure3x1(private val fragment: DiscoverFragment) :
    FlowCollector<List<DiscoverTab>> {
    override suspend fun emit(tabs: List<DiscoverTab>) {
        fragment.isSelected

        fragment.renderBottomTab(tabs)
    }
}
