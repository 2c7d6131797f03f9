/*
 * Declares an empty class with no members, constructor parameters or behavior.
 */
package app.dranevik.activity.wall.ui

class BlockUserBackport
