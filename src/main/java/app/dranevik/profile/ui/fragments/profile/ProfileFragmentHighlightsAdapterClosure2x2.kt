/*
 * Long-press counterpart of the highlight tap handler, which dispatches the HighlightsInfoDto as a
 * HighlightLongClick intent instead.
 */
package app.dranevik.profile.ui.fragments.profile

import app.dranevik.feature.highlight.api.network.response.HighlightsInfoDto

internal class ProfileFragmentHighlightsAdapterClosure2x2(private val fragment: ProfileFragment) :
    (HighlightsInfoDto) -> Unit {
    override fun invoke(data: HighlightsInfoDto) {
        fragment.vm.dispatch(ProfileContract.Intent.HighlightLongClick(data))
    }
}
