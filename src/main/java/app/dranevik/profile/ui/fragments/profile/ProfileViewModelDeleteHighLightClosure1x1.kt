/*
 * Reducer that returns a copy of the current state with highLights replaced by the list given at
 * construction, keeping every other field.
 */
package app.dranevik.profile.ui.fragments.profile

import app.dranevik.feature.highlight.api.network.response.HighlightsInfoDto

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ProfileViewModelDeleteHighLightClosure1x1(
    private val highlights: List<HighlightsInfoDto>
) : (SimpleContext<ProfileContract.State>) -> ProfileContract.State {

    override fun invoke(context: SimpleContext<ProfileContract.State>): ProfileContract.State = context.state.copy(
        highLights = highlights
    )

}
