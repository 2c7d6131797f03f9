/*
 * Wraps a single MenuActionType as a data class value.
 */
package app.dranevik.groups.data

data class MenuAction(
    val actionType: MenuActionType,
)
