/*
 * Hilt module that binds each highlight router implementation to the Router interface of its
 * screen contract in the application-wide singleton component, so code that asks for a contract
 * Router receives the matching implementation.
 */
package app.dranevik.highlight.router

import app.dranevik.highlight.ui.category.HighlightCategoryContract
import app.dranevik.highlight.ui.create.HighlightCreateContract
import app.dranevik.highlight.ui.post.HighlightPostContract
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class HiltBinder_SingletonComponentModule {

    @Binds abstract fun bind_app_dranevik_highlight_router_HighlightCategoryRouterImpl(binding: HighlightCategoryRouterImpl): HighlightCategoryContract.Router

    @Binds abstract fun bind_app_dranevik_highlight_router_HighlightCreateRouterImpl(binding: HighlightCreateRouterImpl): HighlightCreateContract.Router

    @Binds abstract fun bind_app_dranevik_highlight_router_HighlightPostRouterImpl(binding: HighlightPostRouterImpl): HighlightPostContract.Router
}
