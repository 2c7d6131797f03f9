// Stand-in for Surf's EasyAdapter (not on Maven Central): only the members this app calls.
// A controller makes the holders of one kind of row.
package ru.surfstudio.android.easyadapter.controller

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseItemController<H : RecyclerView.ViewHolder> {

    abstract fun createViewHolder(parent: ViewGroup): H
}
