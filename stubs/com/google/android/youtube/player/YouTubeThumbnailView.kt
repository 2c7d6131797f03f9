// Stand-in for the YouTube Android Player API's YouTubeThumbnailView (a jar from Google, not on
// Maven Central): only what the app uses, an image view that holds a video's thumbnail.
package com.google.android.youtube.player

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

class YouTubeThumbnailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ImageView(context, attrs)
