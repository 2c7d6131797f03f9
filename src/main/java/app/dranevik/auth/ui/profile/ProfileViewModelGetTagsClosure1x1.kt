/*
 * Reducer holding one tag section list: it returns the current state with only the tags field
 * replaced, and every other field is kept by copy.
 */
package app.dranevik.auth.ui.profile

import app.dranevik.whitelabel.onboarding.model.TagSection
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reducer that puts the loaded tag sections into state.
 */
internal class ProfileViewModelGetTagsClosure1x1(
    private val tags: List<TagSection>,
) : (SimpleContext<ProfileContract.State>) -> ProfileContract.State {
    /**
     * An empty list also replaces the tags; no merge with the old sections happens.
     */
    override fun invoke(context: SimpleContext<ProfileContract.State>) =
        context.state.copy(tags = tags)
}
