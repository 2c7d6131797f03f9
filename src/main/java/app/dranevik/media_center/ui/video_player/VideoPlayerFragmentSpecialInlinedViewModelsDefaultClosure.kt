/*
 * Supplies the given fragment itself as the view model owner.
 */
package app.dranevik.media_center.ui.video_player

import androidx.fragment.app.Fragment

class VideoPlayerFragmentSpecialInlinedViewModelsDefaultClosure(val fragment: Fragment) :
    () -> Fragment by { fragment }
