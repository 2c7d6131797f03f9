package app.dranevik.discover

/**
 * keys for arguments passed in a bundle
 */
const val DISCOVER_POST_INSIDE_ARG = "discover.post.arg"
const val DISCOVER_PEOPLE_GROUP_ARG = "discover.people.group.arg"
/**
 * This key's value differs from its constant name; the value decides what matches when reading the
 * bundle.
 */
const val DISCOVER_POST_ARG = "discover.post.hash.arg"
const val DISCOVER_TAB_SELECTED_POSITION = "discover.post.position.arg"
