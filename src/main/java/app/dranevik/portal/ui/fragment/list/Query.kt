package app.dranevik.portal.ui.fragment.list

import app.dranevik.core.status.Filter

/**
 * Equal text and filter make two Query values compare equal.
 */
data class Query(val searchText: String, val filter: Filter)
