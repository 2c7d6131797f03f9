// Stand-in for the champ LinkPreview library (not served by Maven Central): only what the app calls.
package com.chayangkoon.champ.linkpreview.common

/**
 * What a page says about itself: its OpenGraph title, description and image, and the URL it was
 * loaded from.
 */
data class LinkContent(
    val title: String = "",
    val description: String = "",
    val imageUrl: String = "",
    val fullUrl: String = "",
)
