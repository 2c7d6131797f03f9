/*
 * Collects posting settings from the use case while the surrounding intent runs and copies five
 * settings groups from each emission into state.
 */
package app.dranevik.post.ui.create

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class CreatePostViewModelGetPostingSettingClosure1x1(
    private val viewModel: CreatePostViewModel,
    private val syntax: SimpleSyntax<CreatePostContract.State, CreatePostContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels a reduce still running for an older response when a newer one
        // arrives, and this call returns only when the flow completes.
        viewModel.postingSettingUseCase.invoke().collectLatest { postingSettingsResponse ->
            syntax.reduce {
                // Fields not listed here, such as the post text or medias, keep their current
                // values.
                state.copy(
                    characterSettings = postingSettingsResponse.characterSettings,
                    postingOptions = postingSettingsResponse.postingOptions,
                    postingButton = postingSettingsResponse.postingButton,
                    postingFlow = postingSettingsResponse.postingFlow,
                    highlightSettings = postingSettingsResponse.highlightSettings
                )
            }
        }
    }
}
