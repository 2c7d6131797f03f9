/*
 * RecyclerView list adapter that shows linked accounts, each row with a name, an "@"-prefixed
 * handle and a circular avatar, and passes taps to the two callbacks given at construction.
 * Submitted lists are diffed by DIFF through ListAdapter off the main thread. Rows keep their
 * identity by linkedAccountId and are rebound only when the avatar URL or the user name changes. A
 * tap on the row reports accountId while a tap on remove reports linkedAccountId, so the two
 * callbacks receive different ids.
 */
package app.dranevik.dashboard.ui.fragments.account.settings.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.dashboard.R
import app.dranevik.dashboard.databinding.RecyclerItemLinkedAccountBinding
import app.dranevik.feature.profile.model.LinkedAccount
import coil.load
import coil.transform.CircleCropTransformation

class LinkedAccountsAdapter(
    private val removeClick: (Long) -> Unit,
    private val profileClick: (Long) -> Unit
) :
    ListAdapter<LinkedAccount, LinkedAccountsAdapter.ViewHolder>(DIFF) {

    inner class ViewHolder(val binding: RecyclerItemLinkedAccountBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LinkedAccount) {
            with(binding) {
                // Example: handle "jane" is shown as "@jane".
                val userName = "@${item.handle}"
                // Listeners are set again on every bind, so a recycled holder always reports the
                // ids of the item it currently shows.
                container.clickWithDebounce {
                    profileClick(item.accountId)
                }
                tvRemove.clickWithDebounce {
                    removeClick(item.linkedAccountId)
                }
                tvUserName.text = item.userName
                tvHandle.text = userName
                // Coil shows R.drawable.avatar when loading fails (error) or when the URL is null
                // (fallback); loaded images are cropped to a circle.
                imgUserAvater.load(item.profileImageUrl) {
                    error(R.drawable.avatar)
                    fallback(R.drawable.avatar)
                    transformations(CircleCropTransformation())
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        RecyclerItemLinkedAccountBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position) ?: return)
    }

    private object DIFF : DiffUtil.ItemCallback<LinkedAccount>() {
        /**
         * Identity is the link's own id, so two links to the same account are still separate rows.
         */
        override fun areItemsTheSame(
            oldItem: LinkedAccount,
            newItem: LinkedAccount
        ): Boolean =
            oldItem.linkedAccountId == newItem.linkedAccountId

        /**
         * Only these two fields decide whether an existing row is redrawn.
         */
        override fun areContentsTheSame(oldItem: LinkedAccount, newItem: LinkedAccount): Boolean =
            oldItem.profileImageUrl == newItem.profileImageUrl && oldItem.userName == newItem.userName

    }
}
