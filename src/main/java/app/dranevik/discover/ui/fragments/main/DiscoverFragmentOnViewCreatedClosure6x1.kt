/*
 * Flow collector that shows or hides the toolbar container, tab layout and divider together from
 * one flag, then asks the view model to fetch header settings.
 */
package app.dranevik.discover.ui.fragments.main

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector

internal class DiscoverFragmentOnViewCreatedClosure6x1(private val fragment: DiscoverFragment) : FlowCollector<Boolean> {
    override suspend fun emit(isVisible: Boolean) {
        val binding = fragment.binding
        binding.appBar.containerToolbar.isVisible = isVisible
        binding.tabLayout.isVisible = isVisible
        binding.divider.isVisible = isVisible
        fragment.vm.dispatch(DiscoverContract.Intent.FetchHeaderSetting)
    }
}
