package app.dranevik.feature.media.center.api.network.response.socket
