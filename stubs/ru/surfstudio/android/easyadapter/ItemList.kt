// Stand-in for Surf's EasyAdapter (not on Maven Central): only the members this app calls.
// The rows of an EasyAdapter in order, each with its controller and data.
package ru.surfstudio.android.easyadapter

import ru.surfstudio.android.easyadapter.controller.BaseItemController
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.controller.NoDataItemController

class ItemList private constructor() {

    internal class Item(val controller: BaseItemController<*>, val data: Any?)

    internal val items = mutableListOf<Item>()

    fun add(controller: NoDataItemController<*>): ItemList = apply { items += Item(controller, null) }

    fun <T> addAll(data: List<T>, controller: BindableItemController<T, *>): ItemList =
        apply { data.forEach { items += Item(controller, it) } }

    companion object {
        fun create() = ItemList()
    }
}
