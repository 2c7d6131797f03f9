/*
 * Tells Hilt which implementation to supply for each screen contract's Router interface inside the
 * ViewModel component. View models that ask for one of these contracts get a class that wraps the
 * shared Cicerone Router.
 */
package app.dranevik.post.router

import app.dranevik.createpost.setting.PostSettingsContract
import app.dranevik.createpost.tag.PostTagSettingsContract
import app.dranevik.post.ui.create.CreatePostContract
import app.dranevik.post.ui.detail.PostDetailsContract
import app.dranevik.post.ui.mediapreview.MediaPreviewContract

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
interface HiltBinder_ViewModelComponentModule {
    @Binds
    public fun bind_app_dranevik_post_router_CreatePostRouterImpl(
        binding: CreatePostRouterImpl,
    ): CreatePostContract.Router

    @Binds
    public fun bind_app_dranevik_post_router_MediaPreviewRouterImpl(
        binding: MediaPreviewRouterImpl,
    ): MediaPreviewContract.Router

    @Binds
    public fun bind_app_dranevik_post_router_PostDetailsRouterImpl(
        binding: PostDetailsRouterImpl,
    ): PostDetailsContract.Router

    @Binds
    public fun bind_app_dranevik_post_router_PostSettingsRouterImpl(
        binding: PostSettingsRouterImpl,
    ): PostSettingsContract.Router

    @Binds
    public fun bind_app_dranevik_post_router_PostTagSettingsRouterImpl(
        binding: PostTagSettingsRouterImpl,
    ): PostTagSettingsContract.Router
}
