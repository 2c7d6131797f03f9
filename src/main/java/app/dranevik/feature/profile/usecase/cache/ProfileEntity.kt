/*
 * Defines the cached profile row: one table keyed by account, with each server field in a nullable
 * column. Properties without ColumnInfo use their own names as column names, such as handle, lat
 * and long. ProfileResponseMapper fills it from a network response.
 */
package app.dranevik.feature.profile.usecase.cache

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * accountId is the primary key, so there is at most one row per account, while userId has no
 * uniqueness rule and may repeat. Only isDefault has a non-null default (true); every other
 * optional field is null when omitted.
 */
@Entity(tableName = "profile_table")
data class ProfileEntity(
    @ColumnInfo(name = "account_id") @PrimaryKey val accountId: Long,
    @ColumnInfo(name = "user_id") val userId: Long,
    @ColumnInfo(name = "is_default") val isDefault: Boolean? = true,
    @ColumnInfo(name = "is_private") val isPrivate: Boolean? = null,
    val handle: String? = null,
    val email: String? = null,
    val password: String? = null,
    val phone: String? = null,
    val address: String? = null,
    val description: String? = null,
    @ColumnInfo(name = "short_description") val shortDescription: String? = null,
    @ColumnInfo(name = "profile_image") val image: String? = null,
    @ColumnInfo(name = "profile_background_image") val profileBackgroundImage: String? = null,
    @ColumnInfo(name = "account_type") val accountType: String? = null,
    val status: String? = null,
    @ColumnInfo(name = "user_name") val userName: String? = null,
    @ColumnInfo(name = "geo_location") val geoLocation: String? = null,
    val notification: String? = null,
    val verified: Boolean? = null,
    @ColumnInfo(name = "joined_date") val joinedDate: String? = null,
    val dob: String? = null,
    @ColumnInfo(name = "user_roles") val userRoles: String? = null,
    @ColumnInfo(name = "reffered_by") val refferedBy: Int? = null,
    val lat: Double? = null,
    val long: Double? = null,
    val flagging: Int? = null,
    @ColumnInfo(name = "signup_type") val signupType: String? = null,
    @ColumnInfo(name = "social_media_id") val socialMediaId: String? = null,
    @ColumnInfo(name = "socket_status") val socketStatus: String? = null,
    @ColumnInfo(name = "verified_account") val verifiedAccount: Boolean? = null,
    val isBlocked: Boolean? = null,
    val isReported: Boolean? = null
)
