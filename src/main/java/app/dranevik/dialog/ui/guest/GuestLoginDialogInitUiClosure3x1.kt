package app.dranevik.dialog.ui.guest

import app.dranevik.whitelabel.onboarding.api.response.OnboardDto

/**
 * Handles the provided OnboardDto by passing it to the dialog for rendering.
 */
internal class GuestLoginDialogInitUiClosure3x1(
    private val dialog: GuestLoginDialog,
) : suspend (OnboardDto) -> Unit {
    /**
     * The dialog renders each OnboardDto as it arrives; later emissions replace earlier content.
     */
    override suspend operator fun invoke(dto: OnboardDto) = dialog.renderOnboarding(dto)
}
