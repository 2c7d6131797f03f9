/*
 * Builds the next settings state from a tag lookup result, as a plain reducer function over
 * SimpleContext.
 */
package app.dranevik.profile.ui.fragments.settings

import app.dranevik.network.Try
import app.dranevik.profile.ui.fragments.settings.ProfileSettingsContract.State
import app.dranevik.whitelabel.onboarding.model.TagSection

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ProfileSettingsViewModelGetTagsClosure1x1(private val response: Try<List<TagSection>>) :
        (SimpleContext<State>) -> State {

    /**
     * The cast needs a Try.Success; any other Try value throws ClassCastException, so call this
     * only after a success.
     */
    override fun invoke(context: SimpleContext<State>): State = context.state.copy(
            tags = (response as Try.Success).data
    )
}
