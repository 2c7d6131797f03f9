/*
 * Shows a list of ProfileLinkModel accounts in a RecyclerView, each row with the name, a tick when
 * the account is linked, and a circle-cropped avatar loaded by Coil. ListAdapter diffs each
 * submitted list with DIFF, matching rows by accountId and rebinding only when the name, image URL
 * or linked flag change. Tapping a row passes its accountId to the onClick callback given to the
 * constructor.
 */
package app.dranevik.auth.ui.dialog.account.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.dranevik.auth.R
import app.dranevik.auth.databinding.FlowAuthRecyclerItemAccountBinding
import app.dranevik.feature.profile.model.ProfileLinkModel

import coil.load
import coil.transform.CircleCropTransformation

internal class AccountListAdapter(
    private val onClick: (Long) -> Unit
) : ListAdapter<ProfileLinkModel, AccountListAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = FlowAuthRecyclerItemAccountBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.bind(item)
    }

    inner class ViewHolder(
        val binding: FlowAuthRecyclerItemAccountBinding
    ): RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: ProfileLinkModel
        ) = with(binding) {
            userName.text = item.name
            imgTick.isVisible = item.isLinked
            // The avatar drawable is shown when imageUrl is null (fallback) and when loading fails
            // (error).
            imgProfile.load(item.imageUrl) {
                fallback(R.drawable.avatar)
                error(R.drawable.avatar)
                transformations(CircleCropTransformation())
            }
            // The listener is replaced on every bind, so a recycled row reports the accountId of
            // the item it now shows.
            container.setOnClickListener {
                onClick(item.accountId)
            }
        }
    }

    private object DIFF : DiffUtil.ItemCallback<ProfileLinkModel>() {
        override fun areItemsTheSame(oldItem: ProfileLinkModel, newItem: ProfileLinkModel): Boolean {
            return oldItem.accountId == newItem.accountId
        }

        /**
         * Fields not compared here do not cause a rebind when they change.
         */
        override fun areContentsTheSame(oldItem: ProfileLinkModel, newItem: ProfileLinkModel): Boolean {
            return oldItem.name == newItem.name &&
                    oldItem.imageUrl == newItem.imageUrl &&
                    oldItem.isLinked == newItem.isLinked
        }
    }
}
