/*
 * Supplies the view model store owner by delegating to the given producer.
 */
package app.dranevik.media_center.ui.video_player

import androidx.lifecycle.ViewModelStoreOwner

class VideoPlayerFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner by ownerProducer
