// Stand-in for Surf's EasyAdapter (not on Maven Central): only the members this app calls.
// A holder that shows one item of data.
package ru.surfstudio.android.easyadapter.holder

import android.view.ViewGroup
import androidx.annotation.LayoutRes

abstract class BindableViewHolder<T>(parent: ViewGroup, @LayoutRes layoutRes: Int) :
    BaseViewHolder(parent, layoutRes) {

    abstract fun bind(data: T)
}
