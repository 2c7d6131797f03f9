/*
 * Runs as the suspend block for a help-screen button click, holding the clicked content item, the
 * view model and the Orbit syntax it posts through. When the item carries a router, the view
 * model's router turns it into a UI action that either shares the app or posts one of three dialog
 * side effects. Otherwise the item's external link opens in an in-app web screen or is posted as a
 * URL to load, and any exception is logged to Crashlytics.
 */
package app.dranevik.profile.ui.fragments.help

import app.dranevik.core.whitelabel.router.BottomNavRouter
import app.dranevik.core.whitelabel.router.BottomNavRouterKey
import app.dranevik.core.whitelabel.router.UiAction
import app.dranevik.coreui.dynamic.ContentUi
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class HelpViewModelHandleBtnClickClosure1x1(
    private val item: ContentUi,
    private val viewModel: HelpViewModel,
    private val syntax: SimpleSyntax<HelpContract.State, HelpContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val router = item.router

        if (router != null) {
            // Defaults to an empty string so the external-link dialog gets a non-null value, while
            // the router below still receives the raw, possibly null, value.
            val routerValue = router.routerValue ?: ""
            val action =
                viewModel.router.navigateOnAction(
                    BottomNavRouter(
                        router.key ?: BottomNavRouterKey.PLATFORM_ACTION,
                        router.value ?: "",
                        router.routerValue,
                    ),
                )

            // Any other action, including null, falls into the empty else branch and does nothing.
            when (action) {
                UiAction.SHARE_APP -> viewModel.shareApp()
                UiAction.EMAIL_SUPPORT -> {
                    syntax.postSideEffect(
                        HelpContract.SideEffect.EmailSupportDialog(
                            syntax.state.email,
                            syntax.state.emailSubject,
                        ),
                    )
                }
                UiAction.EXTERNAL_LINK -> {
                    syntax.postSideEffect(
                        HelpContract.SideEffect.ExternalLinkDialog(routerValue),
                    )
                }
                UiAction.COMING_SOON -> {
                    syntax.postSideEffect(HelpContract.SideEffect.ComingSoonDialog)
                }
                else -> {
                }
            }
        } else {
            try {
                // The nullable String equals returns false when the link or openWith is missing,
                // so those cases take the else branch.
                if (item.action?.externalLink?.openWith.equals("IN-APP")) {
                    viewModel.router.navigateToInAppWebScreen(
                        item.action?.externalLink?.url.toString(),
                    )
                } else {
                    // Falls back to the link target when no url is set
                    syntax.postSideEffect(
                        HelpContract.SideEffect.LoadExternalUrl(
                            false,
                            item.action?.externalLink?.url
                                ?: item.action?.externalLink?.linkTo.toString(),
                        ),
                    )
                }
            } catch (e: Exception) {
                // The fixed breadcrumb is logged before the exception is recorded, and the click
                // then ends quietly.
                FirebaseCrashlytics.getInstance()
                    .log("HelpFragment Dynamic Btn Click")
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
