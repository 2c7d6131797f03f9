/*
 * A Room database type exposing PostDao, RemoteKeyDao and HighlightsDao. HighlightPostRepository
 * takes postDao from it and passes the whole database to PostsRemoteMediator.
 */
package app.dranevik.feature.highlight.usecase.cache

import androidx.room.RoomDatabase

import app.dranevik.feature.highlight.usecase.cache.dao.HighlightsDao
import app.dranevik.feature.highlight.usecase.cache.dao.PostDao
import app.dranevik.feature.highlight.usecase.cache.dao.RemoteKeyDao

abstract class PostDatabase : RoomDatabase() {

    abstract val postDao: PostDao

    abstract val remoteKeyDao: RemoteKeyDao

    abstract val highlightsDao: HighlightsDao
}
