/*
 * Kotlinx-serializable content of text plus lists of ButtonDto and MediaDto, each list read from a
 * singular JSON key (button, media).
 */
package app.dranevik.whitelabel.onboarding.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PrivacyPolicyDto(
    @SerialName("button")
    val buttonDto: List<ButtonDto>,
    @SerialName("media")
    val mediaDtos: List<MediaDto>,
    @SerialName("text")
    val text: String
) {

    companion object {}
}
