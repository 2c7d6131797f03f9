package app.dranevik.coreui.dynamic

import kotlinx.serialization.Serializable

/**
 * A range of a block's text bound to the entity (a link) at [key] of the link list.
 */
@Serializable
data class EntityRange(
    val offset: Int? = null,
    val length: Int? = null,
    val key: Int? = null,
)
