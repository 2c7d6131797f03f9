/*
 * Supplies a fixed set of six favourite emoji, each wrapped in an EmojiModel.
 */
package app.dranevik.feature.chat.usecase.impl

import app.dranevik.feature.chat.model.Emoji
import app.dranevik.feature.chat.model.EmojiModel
import app.dranevik.feature.chat.usecase.FavouriteEmojiProvider
import javax.inject.Inject

internal class FavouriteEmojiProviderImpl @Inject constructor() : FavouriteEmojiProvider {
    override fun invoke(): List<Emoji> {
        // The list is rebuilt on every call and keeps this order, so edits here change what every
        // caller shows.
        return listOf(
            "👍",
            "❤️",
            "😂",
            "😮",
            "😥",
            "🙏"
        ).map { emoji ->
            EmojiModel(
                emoji = emoji
            )
        }
    }
}
