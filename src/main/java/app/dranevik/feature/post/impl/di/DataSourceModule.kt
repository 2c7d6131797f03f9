/*
 * Dagger module that supplies PostAPI and CommentAPI, each built by calling create with the
 * interface class on the same @PostMoon-qualified Moon. Neither method is scoped, so Dagger runs
 * create again for every injection.
 */
package app.dranevik.feature.post.impl.di

import app.dranevik.feature.post.impl.datasource.remote.service.CommentAPI
import app.dranevik.feature.post.impl.datasource.remote.service.PostAPI
import app.dranevik.moon.Moon
import app.dranevik.network.di.PostMoon
import dagger.Module
import dagger.Provides

@Module
object DataSourceModule {

    @Provides
    fun provideChatApi(@PostMoon moon: Moon): PostAPI {
        return moon.create(PostAPI::class.java)
    }

    @Provides
    fun provideUserLiveApi(@PostMoon moon: Moon): CommentAPI {
        return moon.create(CommentAPI::class.java)
    }
}
