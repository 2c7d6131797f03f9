/*
 * Room queries for the account_analytics table, whose rows are keyed by account id. One account's
 * row is observed as a Flow, and rows can be deleted for one account or all at once.
 */
package app.dranevik.feature.profile.usecase.cache.analytics

import androidx.room.Dao
import androidx.room.Query
import app.dranevik.coredb.datasource.local.database.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
interface AccountAnalyticsDao : BaseDao<AccountAnalyticsEntity> {

    /**
     * The Flow emits null while the account has no row, and Room emits again after each change to
     * the table.
     */
    @Query("SELECT * FROM account_analytics WHERE account_id = :accountId")
    fun getByAccountId(accountId: Long): Flow<AccountAnalyticsEntity?>

    @Query("DELETE FROM account_analytics WHERE account_id = :accountId")
    suspend fun deleteByAccountId(accountId: Long)

    @Query("DELETE FROM account_analytics")
    suspend fun deleteAll()
}
