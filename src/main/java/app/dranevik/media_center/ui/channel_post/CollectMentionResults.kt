package app.dranevik.media_center.ui.channel_post

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Collects the account handle search results from the profile socket and passes each one to
 * [MentionResultCollector]. Suspends for as long as the flow is being collected.
 */
internal suspend fun ChannelPostViewModel.collectMentionResults(
  syntax: SimpleSyntax<ChannelPostContract.State, ChannelPostContract.SideEffect>,
) {
  // The collector is shared across emissions, so every result is reduced against whatever state is
  // current when it arrives.
  profileSocketAPI
    .accountHandleSearch()
    .collect(MentionResultsCollector(syntax))
}
