/*
 * Bundles five posting setting groups into one Parcelable. writeToParcel has each group append its
 * values to the same Parcel back to back, with no length or type markers. createFromParcel
 * rebuilds the groups by reading them in that same order, so a group that reads a different number
 * of values than it wrote shifts every group after it.
 */
package app.dranevik.whitelabel.onboarding.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class PostingSettings(
    val postingOptions: PostingOptions,
    val postingButton: PostingButton,
    val characterSettings: CharacterSettings,
    val postingFlow: PostingFlow,
    val highlightSettings: HighlightSettings,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        postingOptions.writeToParcel(out, flags)
        postingButton.writeToParcel(out, flags)
        characterSettings.writeToParcel(out, flags)
        postingFlow.writeToParcel(out, flags)
        highlightSettings.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<PostingSettings> {
        override fun createFromParcel(parcel: Parcel): PostingSettings {
            // CharacterSettings gets its creator from kotlinx.parcelize parcelableCreator, while
            // the other groups use their companion CREATOR objects. All five reads must stay in
            // writeToParcel order.
            return PostingSettings(
                postingOptions = PostingOptions.createFromParcel(parcel),
                postingButton = PostingButton.createFromParcel(parcel),
                characterSettings = parcelableCreator<CharacterSettings>().createFromParcel(parcel),
                postingFlow = PostingFlow.createFromParcel(parcel),
                highlightSettings = HighlightSettings.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PostingSettings?> {
            return arrayOfNulls(size)
        }
    }
}
