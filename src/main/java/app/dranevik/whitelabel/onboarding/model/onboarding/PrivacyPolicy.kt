/*
 * Parcelable privacy policy: text with its buttons and media. Each Button carries a title, an open
 * mode and several link targets as plain strings, all non-null, so a link that is absent must
 * still be given as some string.
 */
package app.dranevik.whitelabel.onboarding.model.onboarding

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrivacyPolicy(
    val buttons: List<Button>,
    val media: List<Media>,
    val text: String,
) : Parcelable

@Parcelize
data class Button(
    val linkToExternal: String,
    val linkToFeature: String,
    val linkToGroupOfHighlights: String,
    val linkToPlatformAction: String,
    val linkToSingleHighlight: String,
    val openLink: String,
    val title: String,
) : Parcelable

@Parcelize
data class Media(
    val type: String,
    val url: String,
) : Parcelable
