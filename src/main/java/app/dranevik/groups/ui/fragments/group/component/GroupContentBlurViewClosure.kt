/*
 * Wraps the generated inflate of the blurred post layout binding as a reusable function value,
 * passing the inflater, the nullable parent and the attach flag through unchanged.
 */
package app.dranevik.groups.ui.fragments.group.component

import android.view.LayoutInflater
import android.view.ViewGroup
import app.dranevik.groups.databinding.LayoutBlurPostBinding

internal object GroupContentBlurViewClosure : (
    LayoutInflater,
    ViewGroup?,
    Boolean,
) -> LayoutBlurPostBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): LayoutBlurPostBinding {
        return LayoutBlurPostBinding.inflate(inflater, parent, attachToParent)
    }
}
