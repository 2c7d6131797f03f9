@file:JvmName("MentionsContractKt")

package app.dranevik.profile.ui.fragments.mentions

/**
 * Initial state for the given account.
 */
fun State(accountId: Long): MentionsContract.State = MentionsContract.State(
    accountId,
    false,
    false,
    emptyList(),
    "",
    0,
    0,
    null
)
