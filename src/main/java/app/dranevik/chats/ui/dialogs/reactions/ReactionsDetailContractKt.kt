/*
 * Supplies the starting State: not loading, empty detail and reaction lists, no removal.
 */
@file:JvmName("ReactionsDetailContractKt")

package app.dranevik.chats.ui.dialogs.reactions

fun State(): ReactionsDetailContract.State = ReactionsDetailContract.State(
    isLoading = false,
    reactionDetails = listOf(),
    messageReaction = listOf(),
    reactionRemoveDetails = null
)
