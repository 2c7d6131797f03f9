/*
 * Shows strings in a RecyclerView, one row each, with a bullet or a 1-based number prefix
 * depending on the type given. Each bind builds a fresh SpannableStringBuilder and sets it on the
 * row's tvTitle.
 */
package app.dranevik.coreui.dynamic

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.dranevik.coreui.databinding.ItemBulletBinding

class BulletNumberAdapter(
    private val list: List<String>,
    private val type: String?,
) :
    RecyclerView.Adapter<BulletNumberAdapter.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            ItemBulletBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val data = list[position]
        val spannableString = SpannableStringBuilder()
        var text = ""
        // Any other type, null included, falls to numbering.
        if (type == DynamicContentType.BULLET.type) {
            text = when (position) {
                // The leading space separates the text from the bullet drawn by BulletSpan.
                list.size - 1 -> "\u0020$data"
                else -> "\u0020$data"
            }
            holder.binding.tvTitle.text =
                spannableString.append(text, BulletSpan(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            text = when (position) {
                // Position is 0-based, so the row at position 0 holding "Milk" shows "1. Milk".
                list.size - 1 -> "${position + 1}. $data"
                else -> "${position + 1}. $data"
            }
            holder.binding.tvTitle.text =
                spannableString.append(text, null, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

    }

    /**
     * One row per string; an empty list shows none.
     */
    override fun getItemCount(): Int = list.size

    class ViewHolder(val binding: ItemBulletBinding) : RecyclerView.ViewHolder(binding.root)
}
