/*
 * Builds an Orbit intent block that posts an OpenLockedChannelDialog side effect. The effect
 * carries the targeting data captured at construction, and the block neither reads nor changes
 * state.
 */
package app.dranevik.media_center.ui.hash_tag

import app.dranevik.feature.media.center.model.media.TargetingJsonUi

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class HashTagSearchViewModelOnClickLockedChannelClosure(
        private val targetingJsonUi: TargetingJsonUi
) : suspend (SimpleSyntax<HashTagSearchContract.State, HashTagSearchContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<HashTagSearchContract.State, HashTagSearchContract.SideEffect>) {
        // Orbit delivers side effects as one-off events, so the dialog request is not kept in
        // State.
        syntax.postSideEffect(HashTagSearchContract.SideEffect.OpenLockedChannelDialog(targetingJsonUi))
    }
}
