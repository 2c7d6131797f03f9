/*
 * Binds FragmentAudioPlayerBinding to the fragment's root view; requireView throws
 * IllegalStateException when the fragment currently has no view.
 */
package app.dranevik.ui.audioplayer

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.dranevik.application.databinding.FragmentAudioPlayerBinding

class AudioPlayerFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding =
        FragmentAudioPlayerBinding.bind(fragment.requireView())
}
