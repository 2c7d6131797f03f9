/*
 * Highlight tap callback that wraps the tapped HighlightsInfoDto in a HighlightClick intent and
 * dispatches it to the fragment's view model.
 */
package app.dranevik.profile.ui.fragments.profile

import app.dranevik.feature.highlight.api.network.response.HighlightsInfoDto

internal class ProfileFragmentHighlightsAdapterClosure2x1(private val fragment: ProfileFragment) :
    (HighlightsInfoDto) -> Unit {
    override fun invoke(data: HighlightsInfoDto) {
        fragment.vm.dispatch(ProfileContract.Intent.HighlightClick(data))
    }
}
