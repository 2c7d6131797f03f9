/*
 * Does the same JSON round trip as HighlightsConverters, for a post's PostMedia and
 * MentionResponse lists. Room picks converters by parameter and return type, so the capitalised
 * function names do not matter. As a provided converter it must be registered with the database
 * before a DAO uses it.
 */
package app.dranevik.feature.highlight.usecase.cache.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import app.dranevik.feature.activity.wall.api.network.response.MentionResponse
import app.dranevik.feature.activity.wall.api.network.response.PostMedia
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import javax.inject.Inject

/**
 * Stores a post's media and mention lists as JSON text.
 */
@ProvidedTypeConverter
class PostTypeConverters @Inject constructor(private val json: Json) {

    @TypeConverter
    fun PostMediaListToString(value: List<PostMedia>): String = json.encodeToString(value)

    /**
     * Decoding throws if a stored value is not a JSON array of the expected shape.
     */
    @TypeConverter
    fun StringToPostMediaList(value: String): List<PostMedia> = json.decodeFromString(value)

    @TypeConverter
    fun MentionListToString(value: List<MentionResponse>): String = json.encodeToString(value)

    @TypeConverter
    fun StringToMentionList(value: String): List<MentionResponse> = json.decodeFromString(value)
}
