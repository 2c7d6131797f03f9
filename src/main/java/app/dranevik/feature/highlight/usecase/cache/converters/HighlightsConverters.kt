/*
 * Each pair is a mirror: encodeToString with the injected Json on write and decodeFromString on
 * read, so both directions share the same Json settings. Room does not create a provided
 * converter, so the database must be given an instance, and HighlightsDao_Impl looks that instance
 * up lazily.
 */
package app.dranevik.feature.highlight.usecase.cache.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import app.dranevik.feature.highlight.api.network.response.HighlightGroupDto
import app.dranevik.feature.highlight.api.network.response.HighlightsInfoDto
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import javax.inject.Inject

/**
 * Stores a group's highlights and its group info as JSON text.
 */
@ProvidedTypeConverter
class HighlightsConverters @Inject constructor(private val json: Json) {

    @TypeConverter
    fun highlightsToString(value: List<HighlightsInfoDto>): String = json.encodeToString(value)

    /**
     * Throws a serialization exception if the stored text no longer fits the list shape.
     */
    @TypeConverter
    fun stringToHighlights(value: String): List<HighlightsInfoDto> = json.decodeFromString(value)

    @TypeConverter
    fun groupInfoToString(value: HighlightGroupDto): String = json.encodeToString(value)

    @TypeConverter
    fun stringToGroupInfo(value: String): HighlightGroupDto = json.decodeFromString(value)
}
