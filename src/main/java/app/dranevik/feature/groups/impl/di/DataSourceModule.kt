/*
 * Supplies the app-wide Hilt graph with the post and group-socket API clients, each built by
 * calling create on the Moon bound under its own qualifier.
 */
package app.dranevik.feature.groups.impl.di

import app.dranevik.feature.groups.api.GroupSocketAPI
import app.dranevik.feature.groups.api.PostAPI
import app.dranevik.moon.Moon
import app.dranevik.network.di.GroupMoon
import app.dranevik.network.di.PostMoon

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object DataSourceModule {
    /**
     * This provider has no scope, so Dagger calls create again for each injection of PostAPI.
     */
    @Provides
    fun provideChatApi (@PostMoon moon: Moon): PostAPI = moon.create(PostAPI::class.java)

    @Provides
    fun providesSocketAPI(@GroupMoon moon: Moon): GroupSocketAPI = moon.create(GroupSocketAPI::class.java)
}
