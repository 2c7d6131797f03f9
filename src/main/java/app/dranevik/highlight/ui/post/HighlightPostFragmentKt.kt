/*
 * Declares the argument key constant under the JVM class name HighlightPostFragmentKt.
 */
@file:JvmName("HighlightPostFragmentKt")

package app.dranevik.highlight.ui.post

const val HIGHLIGHT_POST_ARG = "highlight.post.arg"
