package app.dranevik.chats.ui.custom_ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Holds the voice recording controls of the chat input row.
 */
class AudioRecordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
