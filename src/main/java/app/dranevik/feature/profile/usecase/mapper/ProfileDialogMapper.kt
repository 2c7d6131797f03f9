/*
 * Turns a profile response into the entry shown in the profile-switch dialog. The signed-in
 * account id is read from AccountSource on each call, so only the profile matching it is marked
 * current.
 */
package app.dranevik.feature.profile.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.profile.api.network.response.profile.ProfileResponse
import app.dranevik.feature.profile.model.ProfileDialogModel
import javax.inject.Inject

class ProfileDialogMapper @Inject constructor(
    private val accountSource: AccountSource
) : SingleMapper<ProfileResponse, ProfileDialogModel> {

    /**
     * A missing isDefault counts as the default profile. isCurrent compares the raw
     * accountId with the signed-in account.
     */
    override fun invoke(from: ProfileResponse) = from.let {
        // userId and accountId are passed through as received; only the name and image URL get
        // empty-string defaults.
        ProfileDialogModel(
            userId = it.userId,
            accountId = it.accountId,
            name = it.userName.orEmpty(),
            imageUrl = it.image.orEmpty(),
            isDefault = it.isDefault ?: true,
            isCurrent = accountSource.accountId == it.accountId
        )
    }
}
