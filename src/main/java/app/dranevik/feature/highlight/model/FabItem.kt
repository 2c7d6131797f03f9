/*
 * Sealed type whose only variant, Mentions, carries an id, texts, icon and handle.
 */
package app.dranevik.feature.highlight.model

sealed interface FabItem {

    data class Mentions(
        val id: Int,
        val title: String,
        val userName: String,
        val icon: String,
        val handle: String
    ): FabItem

}
