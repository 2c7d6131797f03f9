/*
 * Builds the single Room database that caches highlight posts and provides it to Hilt along with
 * its two DAOs. The DAO providers take the PostDatabase as a parameter, so within the singleton
 * scope both DAOs come from the same database instance.
 */
package app.dranevik.feature.highlight.usecase.di

import android.content.Context

import androidx.room.Room

import app.dranevik.core.AppConfig
import app.dranevik.feature.highlight.usecase.cache.PostDatabase
import app.dranevik.feature.highlight.usecase.cache.converters.HighlightsConverters
import app.dranevik.feature.highlight.usecase.cache.converters.PostTypeConverters
import app.dranevik.feature.highlight.usecase.cache.dao.HighlightsDao
import app.dranevik.feature.highlight.usecase.cache.dao.PostDao

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
open class CacheModule {

    @Provides
    @Singleton
    open fun providePostDatabase(
        @ApplicationContext context: Context,
        appConfig: AppConfig,
        postTypeConverters: PostTypeConverters,
        highlightsConverters: HighlightsConverters,
    ): PostDatabase {
        // The file name is the application id with the suffix appended directly. Room is given
        // these converter instances rather than creating its own. A schema change without a
        // migration drops and recreates the tables, which discards all cached rows.
        return Room.databaseBuilder(
            context.applicationContext,
            PostDatabase::class.java,
            appConfig.applicationId
                .plus("highlight_post_database")
        )
            .addTypeConverter(postTypeConverters)
            .addTypeConverter(highlightsConverters)
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    @Singleton
    fun providePostDao(db: PostDatabase): PostDao = db.postDao

    @Provides
    @Singleton
    fun provideHighlightsDao(db: PostDatabase): HighlightsDao = db.highlightsDao
}
