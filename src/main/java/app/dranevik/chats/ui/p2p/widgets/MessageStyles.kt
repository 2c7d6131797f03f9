package app.dranevik.chats.ui.p2p.widgets

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Colour of secondary message text: sender names, reply previews, reaction counts.
 */
internal val textColor = Color(0xFF848381)

/**
 * Shape of the media shown inside a message.
 */
internal val RoundedImage = RoundedCornerShape(12.dp)
