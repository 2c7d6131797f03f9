/*
 * Room table with one row of cached analytics counters per account, since account_id is the
 * primary key. The column names here must match the DAO's queries.
 */
package app.dranevik.feature.profile.usecase.cache.analytics

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "account_analytics")
data class AccountAnalyticsEntity(
    @PrimaryKey @ColumnInfo(name = "account_id") val accountId: Long,
    @ColumnInfo(name = "follower_count") val followerCount: Long,
    @ColumnInfo(name = "following_count") val followingCount: Long,
    @ColumnInfo(name = "best_streak") val bestStreak: Long,
    @ColumnInfo(name = "current_streak") val currentStreak: Long,
    @ColumnInfo(name = "post_count") val postCount: Long
)
