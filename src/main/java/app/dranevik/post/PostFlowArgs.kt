package app.dranevik.post

/**
 * Shared key string; its value sits in the package namespace so it stays distinct from other
 * arguments.
 */
const val CREATE_POST_ARG = "app.dranevik.post.ui.create"
