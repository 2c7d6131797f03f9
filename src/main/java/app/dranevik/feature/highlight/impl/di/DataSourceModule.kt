/*
 * Dagger module that builds HighlightAPI through the Moon instance qualified by @PostMoon.
 */
package app.dranevik.feature.highlight.impl.di

import app.dranevik.feature.highlight.impl.datasource.remote.service.HighlightAPI
import app.dranevik.moon.Moon
import app.dranevik.network.di.PostMoon
import dagger.Module
import dagger.Provides

@Module
internal object DataSourceModule {

    @Provides
    fun provideHighlightAPI(@PostMoon moon: Moon): HighlightAPI = moon.create(HighlightAPI::class.java)
}
