// Stand-in for Surf's EasyAdapter (ru.surfstudio.android:easyadapter, not on Maven Central): only the
// members this app calls. A holder whose view is inflated from a layout into the parent.
package ru.surfstudio.android.easyadapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(parent: ViewGroup, @LayoutRes layoutRes: Int) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))
