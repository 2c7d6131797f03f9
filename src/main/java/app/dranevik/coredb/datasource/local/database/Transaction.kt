/*
 * Suspendable callable that Room runs as a single database transaction.
 */
package app.dranevik.coredb.datasource.local.database

interface Transaction {

    @androidx.room.Transaction
    suspend operator fun <R: Any?> invoke(body: suspend () -> R)
}
