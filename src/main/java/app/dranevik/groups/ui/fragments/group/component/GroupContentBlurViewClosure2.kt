/*
 * Configures the blur view of an inflated blurred post binding to blur its own root at radius 2,
 * auto-updating, with the context's blur algorithm.
 */
package app.dranevik.groups.ui.fragments.group.component

import app.dranevik.groups.databinding.LayoutBlurPostBinding

internal object GroupContentBlurViewClosure2 : (LayoutBlurPostBinding) -> Unit {
    override fun invoke(binding: LayoutBlurPostBinding) {
        binding.blurView.setBlurAutoUpdate(true)
        binding.blurView.setBlurEnabled(true)
        binding.blurView
            .setupWith(
                binding.root,
                binding.root.context.getBlurAlgorithm(),
            )
            .setBlurRadius(2F)
    }
}
