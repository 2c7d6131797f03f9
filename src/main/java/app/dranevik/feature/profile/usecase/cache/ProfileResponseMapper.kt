/*
 * Converts a network ProfileResponse into the ProfileEntity that the cache stores. The mapper
 * keeps no state and is injectable, so one instance can serve any number of responses, and it is
 * called as a function.
 */
package app.dranevik.feature.profile.usecase.cache

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.profile.api.network.response.profile.ProfileResponse
import javax.inject.Inject

class ProfileResponseMapper @Inject constructor() : SingleMapper<ProfileResponse, ProfileEntity> {

    /**
     * Each field except password is copied straight from the response. Because every argument is
     * passed explicitly, the entity's defaults, such as isDefault = true, never apply here, and a
     * null from the response stays null.
     */
    override fun invoke(from: ProfileResponse): ProfileEntity {
        // password is always written as an empty string instead of a response value, so this
        // mapping never copies a password into a cached row.
        return ProfileEntity(
            accountId = from.accountId,
            userId = from.userId,
            isDefault = from.isDefault,
            isPrivate = from.isPrivate,
            handle = from.handle,
            email = from.email,
            password = "",
            phone = from.phone,
            address = from.address,
            description = from.description,
            shortDescription = from.shortDescription,
            image = from.image,
            profileBackgroundImage = from.profileBackgroundImage,
            accountType = from.accountType,
            status = from.status,
            userName = from.userName,
            geoLocation = from.geoLocation,
            notification = from.notification,
            verified = from.verified,
            joinedDate = from.joinedDate,
            dob = from.dob,
            userRoles = from.userRoles,
            refferedBy = from.refferedBy,
            lat = from.lat,
            long = from.long,
            flagging = from.flagging,
            signupType = from.signupType,
            socialMediaId = from.socialMediaId,
            socketStatus = from.socketStatus,
            verifiedAccount = from.verifiedAccount,
            isBlocked = from.isBlocked,
            isReported = from.isReported
        )
    }

}
