/*
 * Supplies a list of Emoji when the provider is invoked like a function.
 */
package app.dranevik.feature.chat.usecase

import app.dranevik.feature.chat.model.Emoji

interface FavouriteEmojiProvider {
    operator fun invoke(): List<Emoji>
}
