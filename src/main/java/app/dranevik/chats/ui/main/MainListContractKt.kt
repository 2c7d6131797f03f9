/*
 * Builds the starting list state: empty lists and ids, not loading, no room received, nullable
 * fields null.
 */
@file:JvmName("MainListContractKt")

package app.dranevik.chats.ui.main

import app.dranevik.feature.chat.model.Room

fun State() = MainListContract.State(
    rooms = listOf<Room>(),
    isLoading = false,
    searchedRooms = listOf(),
    apiName = null,
    selectedRoomId = "",
    isMute = null,
    roomReceived = false
)
