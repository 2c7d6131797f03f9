/*
 * Turns each dashboard configuration emitted by the repository into an ActionDashboardWidget. The
 * repository flow runs on Dispatchers.IO, and the mapping runs on Dispatchers.Default because of
 * the trailing flowOn. For each emission it classifies the background by file suffix, bounds the
 * button transparency, and filters and maps three button lists through buttonMapper. It then picks
 * one or two rows of buttons and copies the remaining fields from defaultActionDashboardDto.
 */
package app.dranevik.whitelabel.actiondashboard.usecase.impl

import app.dranevik.whitelabel.actiondashboard.api.ActionDashboardRepository
import app.dranevik.whitelabel.actiondashboard.api.dto.ActionsDashboardWhitelabel
import app.dranevik.whitelabel.actiondashboard.model.ActionDashboardWidget
import app.dranevik.whitelabel.actiondashboard.model.FileType
import app.dranevik.whitelabel.actiondashboard.usecase.ActionDashboardUseCase
import app.dranevik.whitelabel.actiondashboard.usecase.mapper.ActionDashboardButtonMapper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import timber.log.Timber

class ActionDashboardUseCaseImpl @Inject constructor(
    private val repository: ActionDashboardRepository,
    private val buttonMapper: ActionDashboardButtonMapper
) : ActionDashboardUseCase {

    /**
     * Returns a cold flow: nothing is fetched until it is collected, each repository emission maps
     * to exactly one widget, and isGuest stays fixed for the life of the flow.
     */
    override operator fun invoke(isGuest: Boolean): Flow<ActionDashboardWidget> {
        return repository.provideNavigation()
            .flowOn(Dispatchers.IO)
            .map { whitelabel: ActionsDashboardWhitelabel ->
                val backgroundImageUrl = whitelabel.defaultActionDashboardDto.backgroundImageUrl
                // Takes everything from the last dot to the end, dot included, so bg.mp4 gives
                // .mp4 and a URL with no dot gives an empty suffix.
                val backgroundFileExtension =
                    backgroundImageUrl.lastIndexOf(".").let { if (it >= 0) backgroundImageUrl.substring(it) else "" }
                Timber.tag("VideoDebug").d("background -> $backgroundImageUrl")
                Timber.tag("VideoDebug").d("backgroundFileExtension -> $backgroundFileExtension")
                // The match is exact and case-sensitive, so .mp4 gives VIDEO, while .MP4, an empty
                // suffix or .mp4?x=1 all fall through to PHOTO.
                val backgroundFileType = when (backgroundFileExtension) {
                    in setOf(".mp4") -> FileType.VIDEO
                    else -> FileType.PHOTO
                }
                Timber.tag("VideoDebug").d("backgroundFileType -> $backgroundFileType")

                // Out-of-range values are replaced, not clamped to the nearest bound: 40 stays 40,
                // while 150 and -5 both become 100.
                val buttonBackgroundTransparency =
                    if (whitelabel.defaultActionDashboardDto.buttonBackgroundColorTransparency in 0..100) {
                        whitelabel.defaultActionDashboardDto.buttonBackgroundColorTransparency
                    } else {
                        100
                    }
                // Disabled entries are dropped before mapping, and the guest filter reads
                // enabledForGuest from the mapped button, so a guest sees only buttons that pass
                // both checks; the two highlight lists below go through the same steps.
                val currentButtons = whitelabel.actionDashboardButtonDto
                    .filter { it.isEnabled }
                    .map { buttonMapper(it) }
                    .let { if (isGuest) it.filter { button -> button.enabledForGuest } else it }
                val firstRowButtons = whitelabel.mobileHighlightDashboardButtonDto.first
                    .filter { it.isEnabled }
                    .map { buttonMapper(it) }
                    .let { if (isGuest) it.filter { button -> button.enabledForGuest } else it }
                val secondRowButtons = whitelabel.mobileHighlightDashboardButtonDto.second
                    .filter { it.isEnabled }
                    .map { buttonMapper(it) }
                    .let { if (isGuest) it.filter { button -> button.enabledForGuest } else it }
                // actions is always a list of rows: two rows only when two-row mode is on and
                // currentButtons is non-empty, otherwise a single row holding currentButtons.
                val displayButtons = when {
                    // Because of the non-empty check, turning on two-row mode with no remaining
                    // current buttons discards the highlight rows and yields one empty row.
                    whitelabel.enableTwoRows && currentButtons.isNotEmpty() -> listOf(
                        firstRowButtons,
                        secondRowButtons
                    )

                    whitelabel.enableTwoRows -> listOf(currentButtons)
                    else -> listOf(currentButtons)
                }
                ActionDashboardWidget(
                    title = whitelabel.defaultActionDashboardDto.title,
                    subTitle = whitelabel.defaultActionDashboardDto.subTitle,
                    textColor = whitelabel.defaultActionDashboardDto.textColor,
                    titleColor = whitelabel.defaultActionDashboardDto.titleColor,
                    buttonOutlineColor = whitelabel.defaultActionDashboardDto.buttonOutlineColor,
                    buttonBackgroundColor = whitelabel.defaultActionDashboardDto.buttonBackgroundColor,
                    buttonBackgroundColorTransparency = buttonBackgroundTransparency,
                    background = backgroundImageUrl,
                    backgroundFileType = backgroundFileType,
                    enableSponsorEnable = whitelabel.defaultActionDashboardDto.enableSponsorDto.isEnabled,
                    enableSponsorUtilizeAds = whitelabel.defaultActionDashboardDto.enableSponsorDto.utilizeAds,
                    enableSponsorTrackingUrl = whitelabel.defaultActionDashboardDto.enableSponsorDto.trackingUrl,
                    enableSponsorLogoUrl = whitelabel.defaultActionDashboardDto.enableSponsorDto.logoUrl,
                    enableTwoRows = whitelabel.enableTwoRows,
                    buttonShape = whitelabel.defaultActionDashboardDto.buttonShape,
                    dashboardHeight = whitelabel.defaultActionDashboardDto.dashboardHeight,
                    buttonAlignment = whitelabel.defaultActionDashboardDto.buttonAlignment,
                    distanceFromEdge = whitelabel.defaultActionDashboardDto.distanceFromEdge,
                    enableHeaderTitle = whitelabel.defaultActionDashboardDto.enableHeaderTitle,
                    actions = displayButtons
                )
            }
            .flowOn(Dispatchers.Default)
    }
}
