// Stand-in for Orbit MVI 8.x's API over Orbit 12: collectAsState / collectSideEffect on 8.x's ContainerHost.
package org.orbitmvi.orbit.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.orbitHost

@Composable
fun <STATE : Any, SIDE_EFFECT : Any> ContainerHost<STATE, SIDE_EFFECT>.collectAsState(
    lifecycleState: Lifecycle.State = Lifecycle.State.STARTED,
): State<STATE> = remember(this) { orbitHost() }.collectAsState(lifecycleState)

@Composable
fun <STATE : Any, SIDE_EFFECT : Any> ContainerHost<STATE, SIDE_EFFECT>.collectSideEffect(
    lifecycleState: Lifecycle.State = Lifecycle.State.STARTED,
    sideEffect: (suspend (sideEffect: SIDE_EFFECT) -> Unit),
) {
    remember(this) { orbitHost() }.collectSideEffect(lifecycleState, sideEffect)
}
