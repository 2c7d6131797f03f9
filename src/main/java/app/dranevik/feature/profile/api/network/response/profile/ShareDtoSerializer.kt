package app.dranevik.feature.profile.api.network.response.profile

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

/**
 * Only the key's presence counts; a null "bookmarkId" still selects BookmarkResponse.
 */
object ShareDtoSerializer : JsonContentPolymorphicSerializer<ShareDto>(ShareDto::class) {
    // A bookmark is told apart from a plain share by its "bookmarkId" field.
    override fun selectDeserializer(element: JsonElement) = when {
        // jsonObject throws if the element is not a JSON object, such as an array or primitive.
        element.jsonObject.containsKey("bookmarkId") -> BookmarkResponse.serializer()
        else -> ShareResponse.serializer()
    }
}
