/*
 * Post audience options; serialization uses the @SerialName strings, so renaming a constant keeps
 * its wire name.
 */
package app.dranevik.feature.post.api.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PostVisibility {
    @SerialName("every_one")
    EVERY_ONE,

    @SerialName("followers")
    FOLLOWERS,

    @SerialName("tagged")
    TAGGED,
}
