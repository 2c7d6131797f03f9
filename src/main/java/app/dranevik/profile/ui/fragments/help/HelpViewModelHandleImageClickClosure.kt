/*
 * Posts a LoadImage side effect carrying the given image source through the Orbit syntax, without
 * changing state.
 */
package app.dranevik.profile.ui.fragments.help

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class HelpViewModelHandleImageClickClosure(
    private val imageSrc: String,
) : suspend (SimpleSyntax<HelpContract.State, HelpContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<HelpContract.State, HelpContract.SideEffect>) {
        syntax.postSideEffect(HelpContract.SideEffect.LoadImage(imageSrc))
    }
}
