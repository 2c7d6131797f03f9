/*
 * Declares the Room database that holds the profile and account analytics entities and hands out
 * one DAO for each; Room generates the implementation, and callers get DAOs only through these
 * getters on a built instance.
 */
package app.dranevik.feature.profile.usecase.cache

import androidx.room.Database
import androidx.room.RoomDatabase
import app.dranevik.feature.profile.usecase.cache.analytics.AccountAnalyticsDao
import app.dranevik.feature.profile.usecase.cache.analytics.AccountAnalyticsEntity

/**
 * With exportSchema true, Room writes the schema to the configured schema directory at build time;
 * changing an entity's columns needs a higher version and a migration, or opening an existing
 * database fails.
 */
@Database(
    entities = [
        ProfileEntity::class,
        AccountAnalyticsEntity::class
    ],
    version = 1,
    exportSchema = true
)
abstract class ProfileDatabase : RoomDatabase() {

    abstract fun getProfileDao(): ProfileDao
    abstract fun getAccountAnalyticsDao(): AccountAnalyticsDao

}
