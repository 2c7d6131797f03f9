/*
 * Listens to the action dashboard widget for the current account, guest or not, and for each
 * emitted widget works out which buttons are visible from the user's selected tags. It then stores
 * the widget and its rows in the screen state. collectLatest cancels work on an older widget once
 * a newer one arrives. When loading tags fails, a ServerError side effect is posted and the widget
 * is still processed with an empty tag list. In that case buttons limited by showTo are hidden and
 * all others are shown.
 */
package app.dranevik.activity.wall.ui

import app.dranevik.network.Try
import app.dranevik.whitelabel.actiondashboard.model.ActionDashboardButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber

internal class ActivityWallViewModelListenActionsWidgetWhiteLabelClosure1x1(
    private val model: ActivityWallViewModel,
    private val syntax: SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.actionDashboardUseCase.invoke(model.accountSource.isGuest)
            .collectLatest { widget ->
                val tags = mutableListOf<String>()
                // Tags are gathered afresh for every widget emission. Only the titles of selected
                // tag items across all sections and groups are kept, duplicates included.
                when (val tagsTry = model.getSelectedTagsUseCase.allTags()) {
                    is Try.Success -> {
                        tags.clear()
                        tagsTry.data.forEach { section ->
                            section.tagGroupList.forEach { tagGroupUi ->
                                tagGroupUi.tagItemList.forEach { uiTag ->
                                    Timber.tag("ACTIONS_WIDGET_DEBUG").d(uiTag.toString())
                                    if (uiTag.isSelected) {
                                        tags.add(uiTag.title)
                                    }
                                }
                            }
                        }
                    }
                    is Try.Failure -> {
                        Timber.tag("ACTIONS_WIDGET_DEBUG").d("listenActionsWidgetWhiteLabel failed ${tagsTry.exception.message}")
                        // The failure is reported to the UI but does not stop the flow, so the
                        // rest of the block runs with tags still empty.
                        syntax.postSideEffect(
                            ActivityWallContract.SideEffect.ServerError(
                                tagsTry.exception.message
                            )
                        )
                    }
                }
                val actionButtons = mutableListOf<List<ActionDashboardButton>>()
                Timber.tag("ACTIONS_WIDGET_DEBUG").d("tags: $tags")
                widget.actions.forEach { rowButtons ->
                    val buttons = mutableListOf<ActionDashboardButton>()
                    rowButtons.forEach { button ->
                        Timber.tag(
                            "ACTIONS_WIDGET_DEBUG"
                        ).d(
                            "TITLE: ${button.title}, SHOW: ${button.isShow}, SHOW GROUP: ${button.showTo}"
                        )
                        // true: visible to everyone or only to matching showTo tags; false: hidden from hideFrom tags
                        val isShow = when (button.isShow) {
                            // Example: showTo = [A] with tags = [B, A] gives true, and with tags =
                            // [C] gives false. An empty showTo shows the button to everyone.
                            true -> button.showTo.isEmpty() || tags.any { it in button.showTo }
                            // Example: hideFrom = [A] with tags = [A] hides the button, while tags
                            // = [] shows it.
                            false -> !tags.any { it in button.hideFrom }
                            // No isShow value means the button has no restriction.
                            null -> true
                        }
                        // Only isShow is replaced, so the stored flag holds the computed
                        // visibility rather than the rule selector.
                        buttons += button.copy(isShow = isShow)
                    }
                    // Row grouping and button order from widget.actions stay unchanged.
                    actionButtons += buttons
                }

                syntax.reduce(ActivityWallViewModelListenActionsWidgetWhiteLabelClosure1x1x1x3(widget, actionButtons))
            }
    }
}
