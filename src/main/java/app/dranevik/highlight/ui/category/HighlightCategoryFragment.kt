/*
 * Hosts a highlight category screen in Compose and turns the view model's side effects into
 * platform actions: toasts, a coming-soon dialog, a share chooser, a browser link and an email
 * chooser. The secondary constructor stores its argument under the package-name key, which is
 * presumably read back from the arguments by the view model. The no-arg constructor lets the
 * framework recreate the fragment.
 */
package app.dranevik.highlight.ui.category

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.dranevik.core.Text
import app.dranevik.coreui.R
import app.dranevik.coreui.dialogs.comingsoon.DialogComingSoon
import app.dranevik.coreui.extentions.showShortToast
import app.dranevik.coreui.util.openLinkInBrowser
import app.dranevik.highlight.HighlightFlowArgs
import app.dranevik.highlight.ui.category.components.HighlightCategoryContent
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * The highlights of one category; picking one opens it, or hands it back to the create post
 * screen that asked for a highlight.
 */
@AndroidEntryPoint
class HighlightCategoryFragment() : Hilt_HighlightCategoryFragment() {

    private val viewModel: HighlightCategoryContract.ViewModel by viewModels<HighlightCategoryViewModel>()

    /**
     * The argument goes into arguments, not a field, so it is restored when the framework
     * recreates the fragment through the no-arg constructor.
     */
    constructor(arg: HighlightFlowArgs.HighlightCategoryArg) : this() {
        arguments = bundleOf("app.dranevik.highlight.ui.category" to arg)
    }

    @Composable
    override fun Content() {
        val state by viewModel.collectAsState()
        // Collected inside composition, so effects are handled while this content is shown.
        viewModel.collectSideEffect { effect ->
            when (effect) {
                is HighlightCategoryContract.SideEffect.Toast -> showShortToast(effect.text)
                is HighlightCategoryContract.SideEffect.ServerError -> showShortToast(effect.error)
                // The limit case shows a fixed-text toast rather than a dialog.
                HighlightCategoryContract.SideEffect.ShowLimitDialog ->
                    showShortToast(Text.PlainText(getString(R.string.all_options_disabled)))
                HighlightCategoryContract.SideEffect.ShowComingSoon ->
                    DialogComingSoon().show(childFragmentManager, "DialogComingSoon")
                is HighlightCategoryContract.SideEffect.ShowShareDialog -> {
                    // A plain-text share with no chooser title.
                    val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, effect.link)
                    startActivity(Intent.createChooser(intent, null))
                }
                is HighlightCategoryContract.SideEffect.ShowExternalLinkDialog -> openLinkInBrowser(effect.link)
                is HighlightCategoryContract.SideEffect.ShowEmailSupportDialog -> {
                    // ACTION_SENDTO with a mailto: URI offers only email apps, with the subject
                    // passed as an extra and reused as the chooser title.
                    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${effect.email}"))
                        .putExtra(Intent.EXTRA_SUBJECT, effect.subject)
                    startActivity(Intent.createChooser(intent, effect.subject))
                }
            }
        }
        // The content only renders the state and sends intents back. All decisions stay in the
        // view model.
        HighlightCategoryContent(state = state, dispatch = viewModel::dispatch)
    }
}
