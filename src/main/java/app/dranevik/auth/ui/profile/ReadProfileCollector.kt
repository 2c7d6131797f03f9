/*
 * Turns each loaded profile into a SearchAccountModel and applies readProfileReducer, so the
 * account is stored as referrer with isSharedBy true.
 */
package app.dranevik.auth.ui.profile

import app.dranevik.feature.profile.model.Profile
import app.dranevik.feature.profile.model.SearchAccountModel
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ReadProfileCollector(
    private val syntax: SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>
) : FlowCollector<StoreResponse<Profile>> {
    override suspend fun emit(value: StoreResponse<Profile>) {
        // Non-data responses are ignored, so isSharedBy stays unchanged until a profile arrives.
        if (value is StoreResponse.Data) {
            val data = value.value
            // Copies userId, accountId, userName, handle and profileImageUrl in that order, and
            // the sixth argument is always false.
            val searchAccount =
                SearchAccountModel(data.userId, data.accountId, data.userName, data.handle, data.profileImageUrl, false)
            syntax.reduce(readProfileReducer(searchAccount))
        }
    }
}
