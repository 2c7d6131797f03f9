/*
 * Parcels privacy options whose three fields may each be null. Each field is encoded as a presence
 * int, followed by its value only when present. The stream carries no field names, so
 * writeToParcel and createFromParcel must walk the fields in the same order. The nested Preview is
 * written inline through its own writeToParcel and read back through Preview's CREATOR.
 */
package app.dranevik.whitelabel.onboarding.model.profile

import android.os.Parcel
import android.os.Parcelable

data class PrivacySettings(val isHelpEnabledOnProfile: Boolean?, val isUserProfilePublicByDefault: Boolean?,
                           val preview: Preview?) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each nullable field is written as a presence flag followed by its value
        isHelpEnabledOnProfile.apply {
            if (this == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                // For example, true writes 1 then 1, false writes 1 then 0, and null writes only
                // 0.
                out.writeInt(if (this) 1 else 0)
            }
        }

        isUserProfilePublicByDefault.apply {
            if (this == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(if (this) 1 else 0)
            }
        }

        preview.apply {
            if (this == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                // Inside apply, this refers to the Preview, so the call writes the preview's text,
                // not these settings.
                writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrivacySettings> {
        override fun createFromParcel(parcel: Parcel): PrivacySettings {
            // takeIf yields null for a zero flag, which skips let, so no value slot is consumed
            // and the next read stays aligned.
            return PrivacySettings(
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    parcel.readInt().takeIf { it != 0 }?.let { Preview.createFromParcel(parcel) })
        }

        override fun newArray(size: Int): Array<PrivacySettings?> {
            return arrayOfNulls(size)
        }
    }
}
