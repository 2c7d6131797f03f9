/*
 * Declares an empty class with no members, supertype or constructor parameters.
 */
package app.dranevik.chats.ui.dialogs

class GroupImageOptionsBS
