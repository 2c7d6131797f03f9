/*
 * Empty marker type; its implementations are collected into Dagger maps keyed by class.
 */
package app.dranevik.compose.elf.container

interface MicroContainer
