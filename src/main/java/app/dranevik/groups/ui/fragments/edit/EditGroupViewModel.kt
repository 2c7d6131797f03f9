package app.dranevik.groups.ui.fragments.edit

/**
 * Action value for a group update.
 */
const val GROUP_UPDATE = "update"
