/*
 * Groups a reaction list with a separately stored total count.
 */
package app.dranevik.feature.chat.model

data class Reactions(
    val reactionsCount: Int,
    val reactions: List<Reaction>
)
