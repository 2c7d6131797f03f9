/*
 * Turns a cached ProfileEntity into the Profile domain model. Missing strings become empty,
 * missing coordinates 0.0 and missing flags false. Two private helpers handle the fields that need
 * parsing. The joined date is reformatted for display, and the account type string is turned into
 * an enum with NORMAL as the fallback.
 */
package app.dranevik.feature.profile.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.profile.model.AccountType
import app.dranevik.feature.profile.model.Profile
import app.dranevik.feature.profile.usecase.cache.ProfileEntity
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import javax.inject.Inject

class ProfileEntityMapper @Inject constructor() : SingleMapper<ProfileEntity, Profile> {

    /**
     * The cached description feeds bio, image feeds profileImageUrl and verifiedAccount feeds
     * isVerified. A malformed joinedDate throws out of this call, because only the account type
     * parsing catches errors.
     */
    override fun invoke(from: ProfileEntity): Profile = Profile(
        userId = from.userId,
        accountId = from.accountId,
        userName = from.userName.orEmpty(),
        handle = from.handle.orEmpty(),
        bio = from.description.orEmpty(),
        status = from.status.orEmpty(),
        shortDescription = from.shortDescription.orEmpty(),
        accountType = mapAccountType(from.accountType),
        address = from.address.orEmpty(),
        userRoles = from.userRoles.orEmpty(),
        dob = from.dob.orEmpty(),
        profileImageUrl = from.image.orEmpty(),
        profileBackgroundImage = from.profileBackgroundImage.orEmpty(),
        geoLocation = from.geoLocation.orEmpty(),
        lat = from.lat ?: 0.0,
        long = from.long ?: 0.0,
        isVerified = from.verifiedAccount ?: false,
        isPrivate = from.isPrivate ?: false,
        joinedDate = from.joinedDate?.let(::mapJoinedDate).orEmpty(),
        phone = from.phone.orEmpty(),
        email = from.email.orEmpty(),
        isBlocked = from.isBlocked ?: false,
    )

    /**
     * Gives a short month name, a comma and the year, both in the device's default locale; day and
     * time are dropped.
     */
    private fun mapJoinedDate(date: String): String {
        // The pattern needs milliseconds and an offset such as Z. LocalDateTime keeps the local
        // fields and ignores the offset, so the time is not shifted to the device's zone.
        val parsedDate = LocalDateTime.parse(date, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSX").withLocale(Locale.getDefault()))
        return "${parsedDate.month.getDisplayName(TextStyle.SHORT, Locale.getDefault())}, ${parsedDate.year}"
    }

    // Unknown account types fall back to NORMAL
    private fun mapAccountType(accountType: String?) =
        try {
            // A null type is turned into "NORMAL" before valueOf. Any other string must match a
            // constant name exactly, so a differently spelled value reaches the catch.
            AccountType.valueOf(accountType ?: "NORMAL")
        } catch (e: Exception) {
            AccountType.NORMAL
        }
}
