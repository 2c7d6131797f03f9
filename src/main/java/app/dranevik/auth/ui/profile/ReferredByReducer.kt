package app.dranevik.auth.ui.profile

import app.dranevik.feature.profile.model.SearchAccountModel
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Sets isSharedBy to false because this referrer came from the picker rather than a profile load.
 */
internal fun referredByReducer(referrer: SearchAccountModel): SimpleContext<ProfileContract.State>.() -> ProfileContract.State = {
    state.copy(referrer = referrer, isSharedBy = false)
}
