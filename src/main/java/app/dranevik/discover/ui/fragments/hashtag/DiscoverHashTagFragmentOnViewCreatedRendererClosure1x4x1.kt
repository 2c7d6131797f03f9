/*
 * Coroutine block that shows or hides the toolbar container, tab strip and divider together using
 * one flag. It then asks the view model to listen for live hashtag discover settings.
 */
package app.dranevik.discover.ui.fragments.hashtag

import androidx.core.view.isVisible
import kotlinx.coroutines.CoroutineScope

internal class DiscoverHashTagFragmentOnViewCreatedRendererClosure1x4x1(
    private val hashTagFragment: DiscoverHashTagFragment,
    private val visible: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val binding = hashTagFragment.binding
        binding.appBar.containerToolbar.isVisible = visible
        binding.tabLayout.isVisible = visible
        binding.divider.isVisible = visible
        // Dispatched on every run, whether the flag is true or false.
        hashTagFragment.viewModel.dispatch(DiscoverHashTagContract.Intent.ListenLiveDiscoverSettingsHashTag)
    }
}
