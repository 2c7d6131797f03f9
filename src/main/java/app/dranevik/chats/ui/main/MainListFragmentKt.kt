/*
 * Holds a private request code constant at file level, with the file's JVM class name set
 * explicitly.
 */
@file:JvmName("MainListFragmentKt")

package app.dranevik.chats.ui.main

private const val REQUEST_CODE_SPEECH_INPUT: Int = 1
