/*
 * Paging adapter for account search results. Placeholder rows come back from getItem as null and
 * are shown veiled. Loaded rows are unveiled and filled with name, handle, online badge and a
 * round avatar. DIFF matches rows by accountId and compares their contents with equals. A click on
 * a row passes that row's account to onClick.
 */
package app.dranevik.auth.ui.referral.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.auth.R
import app.dranevik.auth.databinding.FlowAuthRecyclerItemProfileSearchBinding
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.feature.profile.model.SearchAccountModel
import coil.load
import coil.transform.CircleCropTransformation

/**
 * Paged account search results; a row not loaded yet stays veiled. A click reports the account.
 */
class SearchProfileAdapter(
    private val onClick: (SearchAccountModel) -> Unit
) : PagingDataAdapter<SearchAccountModel, SearchProfileAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(FlowAuthRecyclerItemProfileSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // A null item is a placeholder that Paging has not loaded yet; only the veil is applied
        // and the views are not filled.
        if (item == null) holder.binding.veilLayout.veil() else holder.bind(item)
    }

    inner class ViewHolder(
        val binding: FlowAuthRecyclerItemProfileSearchBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SearchAccountModel) = with(binding) {
            // A recycled holder may still be veiled from an earlier placeholder, so bind unveils
            // it first.
            veilLayout.unVeil()
            tvUserName.text = item.userName
            // The handle is shown with an added @ prefix, e.g. "anna" becomes "@anna".
            tvUserHandle.text = "@${item.handle}"
            imgIsOnline.isVisible = item.isOnline
            // The avatar drawable is shown while loading and also when the load fails; the loaded
            // image is cropped to a circle.
            imgUserAvater.load(item.image) {
                placeholder(R.drawable.avatar)
                error(R.drawable.avatar)
                transformations(CircleCropTransformation())
            }
            // The listener is set again on each bind, so a click always reports the item bound
            // last.
            container.clickWithDebounce { onClick(item) }
        }
    }

    /**
     * Same row when accountId matches; the row is redrawn only when equals reports a change in its
     * content.
     */
    private object DIFF : DiffUtil.ItemCallback<SearchAccountModel>() {
        override fun areItemsTheSame(oldItem: SearchAccountModel, newItem: SearchAccountModel): Boolean =
            oldItem.accountId == newItem.accountId

        override fun areContentsTheSame(oldItem: SearchAccountModel, newItem: SearchAccountModel): Boolean =
            oldItem == newItem
    }
}
