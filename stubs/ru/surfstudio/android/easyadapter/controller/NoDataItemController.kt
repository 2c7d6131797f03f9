// Stand-in for Surf's EasyAdapter (not on Maven Central): only the members this app calls.
// A row without data (a button, a footer).
package ru.surfstudio.android.easyadapter.controller

import ru.surfstudio.android.easyadapter.holder.BaseViewHolder

abstract class NoDataItemController<H : BaseViewHolder> : BaseItemController<H>()
