/*
 * Describes one styled text span; null defaults let absent keys decode.
 */
package app.dranevik.coreui.dynamic

import kotlinx.serialization.Serializable

@Serializable
data class InlineStyleRangesUi(

    val offset: Int? = null,

    val length: Int? = null,

    val style: String? = null

)
