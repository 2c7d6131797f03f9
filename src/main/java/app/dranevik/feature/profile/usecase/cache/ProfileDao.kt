/*
 * Exposes Room queries over account-keyed profile rows: one read that keeps observing a single
 * account, and two suspending deletes, one for one account and one for every row; inserts and
 * updates come from BaseDao.
 */
package app.dranevik.feature.profile.usecase.cache

import androidx.room.Dao
import androidx.room.Query
import app.dranevik.coredb.datasource.local.database.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
interface ProfileDao : BaseDao<ProfileEntity> {

    /**
     * The Flow emits null while no row matches and emits again whenever Room sees the queried
     * table change, so collectors keep receiving updates rather than reading once.
     */
    @Query("SELECT * FROM profiles WHERE accountId=:accountId")
    fun getByAccountId(accountId: Long): Flow<ProfileEntity?>

    /**
     * Deleting an accountId that has no row does nothing and raises no error.
     */
    @Query("DELETE FROM profiles WHERE accountId=:accountId")
    suspend fun deleteByAccountId(accountId: Long)

    @Query("DELETE FROM profiles")
    suspend fun deleteAll()

}
