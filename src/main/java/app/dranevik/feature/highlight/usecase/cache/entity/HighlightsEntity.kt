package app.dranevik.feature.highlight.usecase.cache.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import app.dranevik.feature.highlight.api.network.response.HighlightGroupDto
import app.dranevik.feature.highlight.api.network.response.HighlightsInfoDto

/**
 * Cached highlights of one group, keyed by category id and whether the group is custom.
 */
@Entity(tableName = "highlights_table", primaryKeys = ["category_id", "is_custom"])
data class HighlightsEntity(
    @ColumnInfo(name = "category_id")
    val categoryId: String,
    @ColumnInfo(name = "is_custom")
    val isCustom: Boolean,
    @ColumnInfo(name = "highlights")
    val highlights: List<HighlightsInfoDto>,
    @ColumnInfo(name = "groupInfo")
    val groupInfo: HighlightGroupDto,
)
