/*
 * Returns the view model store of the owner, resolving the lazy owner on first call.
 */
package app.dranevik.media_center.ui.video_player

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class VideoPlayerFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore by {
        ownerDelegate.value.viewModelStore
    }
