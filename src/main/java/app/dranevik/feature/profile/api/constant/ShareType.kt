/*
 * Serializable enum of share targets; ShareResponse.shareType decodes into it, so each constant
 * must match a string the server sends.
 */
package app.dranevik.feature.profile.api.constant

import kotlinx.serialization.Serializable

/**
 * What is shared; also the Branch link "type". Constant names are the wire values, so "share"
 * stays lowercase.
 */
@Serializable
enum class ShareType {
    APP,
    POST,
    GROUP,
    GROUP_POST,
    CHANNEL,
    CHANNEL_POST,
    PROFILE,
    EXTERNAL_URL,
    FORGOT_PASSWORD,
    SEND_EMAIL_VERIFICATION,
    share,
}
