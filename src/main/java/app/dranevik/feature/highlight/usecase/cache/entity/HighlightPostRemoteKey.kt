package app.dranevik.feature.highlight.usecase.cache.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.dranevik.feature.highlight.model.HighlightType

/**
 * Paging keys of the cached posts of a highlight.
 */
@Entity(tableName = "highlight_post_remote_key")
data class HighlightPostRemoteKey(
    @PrimaryKey
    @ColumnInfo(name = "account_id")
    val accountId: Long,
    @ColumnInfo(name = "highlight_id")
    val highlightId: String,
    @ColumnInfo(name = "highlight_type")
    val type: HighlightType,
    @ColumnInfo(name = "next_page")
    val nextPage: Int?,
    @ColumnInfo(name = "prev_page")
    val prevPage: Int?,
)
