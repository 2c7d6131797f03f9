package app.dranevik.feature.discover.api.response

import app.dranevik.feature.activity.wall.api.network.response.DiscoverPostRecords

/**
 * A post found by a Discover search: the same record the activity wall maps discover posts from.
 */
typealias PostsRecords = DiscoverPostRecords
