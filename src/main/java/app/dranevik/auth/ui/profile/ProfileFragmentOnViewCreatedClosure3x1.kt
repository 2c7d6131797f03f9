/*
 * Flow collector that renders each emitted onboarding DTO through the fragment's renderOnboarding.
 */
package app.dranevik.auth.ui.profile

import app.dranevik.whitelabel.onboarding.api.response.OnboardDto
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter

internal class ProfileFragmentOnViewCreatedClosure3x1(private val fragment: ProfileFragment) : FlowCollector<OnboardDto>,
    FunctionAdapter {
    override suspend fun emit(value: OnboardDto) {
        fragment.renderOnboarding(value)
    }

    override fun equals(other: Any?): Boolean {
        // Equality requires the other object to be both a FlowCollector and a FunctionAdapter and
        // then compares function delegates, which keeps it consistent with hashCode.
        if (other !is FlowCollector<*>) return false

        return if (other !is FunctionAdapter) false else getFunctionDelegate() == other.functionDelegate
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    /**
     * A new reference is built on every call from the fragment, class, method name and signature,
     * so equals and hashCode rely on its value equality, not on identity.
     */
    override fun getFunctionDelegate(): Function<*> =
        AdaptedFunctionReference(
            2,
            fragment,
            ProfileFragment::class.java,
            "renderOnboarding",
            "renderOnboarding(Lapp/dranevik/whitelabel/onboarding/api/response/OnboardDto;)V",
            4
        )
}
