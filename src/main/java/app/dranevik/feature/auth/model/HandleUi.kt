package app.dranevik.feature.auth.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** isFree tells whether the handle may be saved; edit marks an existing handle being edited. */
@Parcelize
data class HandleUi(
    val handle: String = "",
    val isFree: Boolean = true,
    val edit: Boolean = false,
) : Parcelable
