/*
 * Builds a reducer that sets the referrer and sets isSharedBy to true, whereas referredByReducer
 * sets the same flag to false.
 */
package app.dranevik.auth.ui.profile

import app.dranevik.feature.profile.model.SearchAccountModel
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal fun readProfileReducer(searchAccountModel: SearchAccountModel): SimpleContext<ProfileContract.State>.() -> ProfileContract.State = {
    state.copy(referrer = searchAccountModel, isSharedBy = true)
}
