// Stand-in for Surf's EasyAdapter (not on Maven Central): only the members this app calls.
// Rows that show one item each; the id tells rows apart.
package ru.surfstudio.android.easyadapter.controller

import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

abstract class BindableItemController<T, H : BindableViewHolder<T>> : BaseItemController<H>() {

    abstract fun getItemId(data: T): String
}
