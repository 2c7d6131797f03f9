/*
 * Holds a chosen Place and, when invoked inside an Orbit intent, applies a state reducer built
 * from it.
 */
package app.dranevik.auth.ui.profile

import com.google.android.libraries.places.api.model.Place
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ProfileViewModelSetLocationClosure(
    private val place: Place
) : suspend (SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>) {
        // The reducer body is ProfileViewModelSetLocationClosure1x1, given the stored place.
        syntax.reduce(ProfileViewModelSetLocationClosure1x1(place))
    }
}
