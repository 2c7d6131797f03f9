/*
 * Empty marker type for factories, bound into Dagger maps keyed by class.
 */
package app.dranevik.compose.elf.container

interface MicroContainerFactory {
}
