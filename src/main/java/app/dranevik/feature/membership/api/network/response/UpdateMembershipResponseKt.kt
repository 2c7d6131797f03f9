package app.dranevik.feature.membership.api.network.response
