/*
 * Pairs a reaction with the member who owns it.
 */
package app.dranevik.feature.chat.model

data class ReactionDetail(
    val reaction: Reaction,
    val owner: Member
)
