package app.dranevik.groups.data

/**
 * Lists the four actions a menu entry can carry.
 */
enum class MenuActionType {
    ACTION_VIEW_PROFILE, ACTION_MAKE_ADMIN, ACTION_REMOVE_ADMIN, ACTION_DELETE
}
