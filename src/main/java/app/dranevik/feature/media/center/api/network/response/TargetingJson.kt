package app.dranevik.feature.media.center.api.network.response

import kotlinx.serialization.Serializable

/**
 * The label and the locked message come under both a camelCase and a snake_case key.
 */
@Serializable
data class TargetingJson(
    val buttonLabel: String? = null,
    val buttonEnable: Boolean? = false,
    val button_label: String? = null,
    val enabled: Boolean? = false,
    val enabledButtonOnLockedMessage: Boolean? = false,
    val locked: Locked? = null,
    val lockedMessage: String? = null,
    val lockedMessageButtonAction: Action? = null,
    val locked_message: String? = null,
    val visibility: Visibility? = null,
    val router: Router? = null
)
