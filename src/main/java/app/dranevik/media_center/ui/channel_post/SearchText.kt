/*
 * Sends a handle search for the typed mention over the profile socket and switches the FAB to the
 * loading-mentions state.
 */
package app.dranevik.media_center.ui.channel_post

import app.dranevik.feature.profile.api.network.request.account.HandleSearchAccount
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun ChannelPostViewModel.searchText(
    mention:String,
    syntax: SimpleSyntax<ChannelPostContract.State, ChannelPostContract.SideEffect>
){
    // Every "@" is stripped before sending, so "@ann" is searched as "ann".
    val accountHandleSearch =  HandleSearchAccount(mention.replace("@",""), false)
    profileSocketAPI.accountHandleSearch(accountHandleSearch)
    // currentMention keeps the raw text, including the "@".
    syntax.reduce {
        state.copy(
            currentMention = mention,
            fabState = ChannelPostContract.FabState.LoadingMentions
        ) }
}
