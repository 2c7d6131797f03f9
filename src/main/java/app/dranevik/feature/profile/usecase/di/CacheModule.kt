/*
 * Hilt module that builds one app-wide Room ProfileDatabase and provides the profile and analytics
 * DAOs from it. The DAO providers are not scoped, so each injection gets its DAO from the
 * singleton database.
 */
package app.dranevik.feature.profile.usecase.di

import android.content.Context
import androidx.room.Room
import app.dranevik.core.AppConfig
import app.dranevik.feature.profile.usecase.cache.ProfileDao
import app.dranevik.feature.profile.usecase.cache.ProfileDatabase
import app.dranevik.feature.profile.usecase.cache.analytics.AccountAnalyticsDao
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
open class CacheModule {

    @Provides
    @Singleton
    open fun provideProfileDatabase(
        @ApplicationContext context: Context,
        appConfig: AppConfig
    ): ProfileDatabase {
        // The file name is the application id with profile_database appended and no separator. A
        // schema version change with no migration drops and rebuilds the tables, which loses
        // cached profile and analytics data.
        return Room.databaseBuilder(
            context.applicationContext,
            ProfileDatabase::class.java,
            "${appConfig.applicationId}profile_database"
        )
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    fun provideProfileDao(db: ProfileDatabase): ProfileDao = db.getProfileDao()

    @Provides
    fun provideAnalyticsDao(db: ProfileDatabase): AccountAnalyticsDao = db.getAccountAnalyticsDao()
}
