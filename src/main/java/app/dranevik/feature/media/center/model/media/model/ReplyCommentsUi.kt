/*
 * A Parcelable for a page of reply comments that holds an optional comment list, an optional count
 * and an optional page-state string. writeToParcel writes the list, then the count, then
 * pageState. createFromParcel reads them positionally into the constructor arguments, so the
 * argument order must match the write order.
 */
package app.dranevik.feature.media.center.model.media.model

import android.os.Parcel
import android.os.Parcelable

import app.dranevik.feature.media.center.model.media.ReplyCommentUi

data class ReplyCommentsUi(
    val commentList: List<ReplyCommentUi>? = emptyList(),

    val commentCount: Int? = null,

    val pageState: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only 0. Otherwise it writes 1, the size, and each comment's own
        // writeToParcel output.
        commentList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, flags)
            } } ?: run {
            parcel.writeInt(0)
        }
        // writeInt cannot express null, so the count gets its own presence flag. For example, 5 is
        // written as 1, 5, and null is written as 0.
        commentCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(pageState)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReplyCommentsUi> {
        override fun createFromParcel(parcel: Parcel): ReplyCommentsUi {
            return ReplyCommentsUi(
                parcel.readInt().let {  when(it){
                    0 -> null
                    else -> {
                        val readInt = parcel.readInt()
                        // The list is pre-sized to the count that was read. Each
                        // ReplyCommentUi.createFromParcel call consumes one comment's data, which
                        // moves the parcel position on to the next item.
                        ArrayList<ReplyCommentUi>(readInt).also { listResult ->
                            for (i in 0.until(readInt)){
                                listResult.add(ReplyCommentUi.createFromParcel(parcel))
                            }
                        }
                    }
                } },
                parcel.readInt().let { when(it){
                    0 ->null
                    else -> parcel.readInt()
                } },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ReplyCommentsUi?> {
            return arrayOfNulls(size)
        }
    }
}
