/*
 * Forwards each phone-screen state it receives to the view renderer, which draws it; the class
 * keeps no state beyond that renderer.
 */
package app.dranevik.auth.ui.phone

import app.dranevik.coreui.diffing.ViewRenderer

internal class SignInPhoneFragmentOnViewCreatedClosure(
    private val viewRenderer: ViewRenderer<PhoneContract.State>,
) : suspend (PhoneContract.State) -> Unit {
    override suspend operator fun invoke(value: PhoneContract.State) {
        viewRenderer.render(value)
    }
}
