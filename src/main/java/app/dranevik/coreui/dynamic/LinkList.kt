/*
 * Serializable entry with key, mutability, type and a nested LinkData; every field defaults to
 * null.
 */
package app.dranevik.coreui.dynamic

import kotlinx.serialization.Serializable

@Serializable
data class LinkList(
    val key: String? = null,
    val mutability: String? = null,
    val type: String? = null,
    val data: LinkData? = null,
)
