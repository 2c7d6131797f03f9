/*
 * Collects AppSetup emissions and stores the support receiver email and default subject line in
 * state. The highlight click handler reads them for the email support dialog.
 */
package app.dranevik.highlight.ui.category

import app.dranevik.whitelabel.appsetup.model.AppSetup

import kotlinx.coroutines.flow.FlowCollector

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class HighlightCategoryViewModelListenAppSetupClosure1x1x1(
    private val syntax: SimpleSyntax<HighlightCategoryContract.State,
        HighlightCategoryContract.SideEffect>,
) : FlowCollector<AppSetup> {

    override suspend fun emit(value: AppSetup) {
        val receiverEmail = value.support.receiverEmail
        val defaultSubjectLine = value.support.defaultSubjectLine
        // Each emission overwrites both fields, so the latest AppSetup wins.
        syntax.reduce {
            state.copy(
                email = receiverEmail,
                emailSubject = defaultSubjectLine
            )
        }
    }
}
