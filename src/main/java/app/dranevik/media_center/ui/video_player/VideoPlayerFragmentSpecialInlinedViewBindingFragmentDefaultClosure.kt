/*
 * Binds the video player layout's binding to the fragment's root view; requireView throws if the
 * fragment has no view yet.
 */
package app.dranevik.media_center.ui.video_player

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.dranevik.media_center.databinding.FragmentVideoPlayerBinding

class VideoPlayerFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding {
        return FragmentVideoPlayerBinding.bind(fragment.requireView())
    }
}
