/*
 * Cold flow fetching author info for driverId and dispathId.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.response.AuthorInfoResponse
import kotlinx.coroutines.flow.flow

fun getAuthorInfoFlow(driverId: String, dispathId: String) =
    flow<AuthorInfoResponse> {
        val response = NetWorkRepository.netWorkService.getAuthorInfo(
            driverId,
            dispathId
        )
        NetWorkRepository.setNullMsg(response)
        // Only field t is emitted, after setNullMsg has run on the whole response.
        emit(
            response.t
        )
    }
