/*
 * A RecyclerView adapter that chooses one view holder per ContentUi, by the item's position in
 * DynamicContentType's entries. Binding hands the click callbacks and onContentLoadFinished to the
 * holder. setContentItems replaces the whole list and, if there is no text item, reports that
 * loading is finished straight away.
 */
package app.dranevik.coreui.dynamic

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows a dynamic page (terms, privacy policy, ...) made of [ContentUi] pieces; taps on images and
 * buttons go to [onImageClick] and [onButtonClick], and [onContentLoadFinished] is called once text
 * has been laid out.
 */
class DynamicContentAdapter(
    private val onImageClick: (imageUrl: String) -> Unit,
    private val onButtonClick: (item: ContentUi) -> Unit,
    private val onContentLoadFinished: () -> Unit,
) : RecyclerView.Adapter<DynamicContentViewHolder<*>>() {

    private var items: List<ContentUi> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun setContentItems(items: List<ContentUi>) {
        this.items = items
        notifyDataSetChanged()
        // The completion callback is otherwise handed to the holders through bindChannelDetail. A
        // page with no text item would never report being loaded, so it is reported here.
        if (items.none { it.type == DynamicContentType.TEXT.type }) onContentLoadFinished()
    }

    /**
     * The view type is the index in entries, or -1 when the type string is null or unknown. For
     * example, "video" gives 1 and "gallery" gives -1.
     */
    override fun getItemViewType(position: Int): Int =
        DynamicContentType.entries.indexOfFirst { it.type == items[position].type }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DynamicContentViewHolder<*> =
        when (DynamicContentType.entries.getOrNull(viewType)) {
            DynamicContentType.TEXT -> DynamicContentViewHolder.fromText(parent)
            DynamicContentType.VIDEO -> DynamicContentViewHolder.fromVideo(parent, "")
            DynamicContentType.AUDIO -> DynamicContentViewHolder.fromAudio(parent)
            DynamicContentType.IMAGE -> DynamicContentViewHolder.fromImage(parent)
            DynamicContentType.BUTTON -> DynamicContentViewHolder.fromButton(parent)
            DynamicContentType.LINK -> DynamicContentViewHolder.fromLink(parent)
            DynamicContentType.NEXT_POST -> DynamicContentViewHolder.fromNextPost(parent)
            DynamicContentType.DIVIDER -> DynamicContentViewHolder.fromDivider(parent)
            // Numbered and bulleted items share one holder. The item's bulletType and type are
            // available to it when it binds.
            DynamicContentType.NUMBER, DynamicContentType.BULLET -> DynamicContentViewHolder.fromNumberOrBullet(parent)
            DynamicContentType.FILE -> DynamicContentViewHolder.fromFile(parent)
            null -> DynamicContentViewHolder.fromTypeNo(parent)
        }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: DynamicContentViewHolder<*>, position: Int) {
        // The same three callbacks go to every holder. Each holder uses only the ones that apply
        // to its kind of item.
        holder.bindChannelDetail(
            items[position],
            onImageClick = onImageClick,
            ctaButtonClick = onButtonClick,
            onTermsAndConditionsLoaded = onContentLoadFinished,
        )
    }
}
