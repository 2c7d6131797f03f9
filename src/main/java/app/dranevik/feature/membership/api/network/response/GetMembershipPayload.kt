/*
 * Models the membership list response for kotlinx.serialization: a list of records plus a root
 * section.
 */
package app.dranevik.feature.membership.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys decode to an empty list and a default Root.
 */
@Serializable
data class GetMembershipPayload(
    @SerialName("data")
    val data: List<Data> = listOf(),
    @SerialName("root")
    val root: Root? = Root()
)
