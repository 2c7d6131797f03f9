package app.dranevik.coreui.dynamic

import kotlinx.serialization.Serializable

/**
 * Block data of rich text: its alignment ("left", "center", "right", "justify").
 */
@Serializable
data class DataUi(
    val textAlign: String? = null,
)
