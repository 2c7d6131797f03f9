// Stand-in for Orbit MVI 8.x's API over Orbit 12: 8.x's ContainerHost, whose intent is an extension returning Unit.
@file:JvmName("ContainerHostAdapter") // Orbit 12 has its own ContainerHostKt

package org.orbitmvi.orbit

interface ContainerHost<STATE : Any, SIDE_EFFECT : Any> {
    val container: Container<STATE, SIDE_EFFECT>
}

/** This host as an Orbit 12 host, which does the work. */
internal fun <STATE : Any, SIDE_EFFECT : Any> ContainerHost<STATE, SIDE_EFFECT>.orbitHost(): OrbitContainerHost<STATE, STATE, SIDE_EFFECT> {
    val container = container
    return object : OrbitContainerHost<STATE, STATE, SIDE_EFFECT> {
        override val container = container
    }
}
