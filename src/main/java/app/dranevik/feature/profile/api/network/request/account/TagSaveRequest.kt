/*
 * Serializable holder for a list of tag group entries, written under the JSON key tags.
 */
package app.dranevik.feature.profile.api.network.request.account

import kotlinx.serialization.Serializable

@Serializable
data class TagSaveRequest(
    val tags : List<TagGroupRequest>
)
