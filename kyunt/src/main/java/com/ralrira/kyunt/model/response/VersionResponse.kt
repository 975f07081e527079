package com.ralrira.kyunt.model.response

/**
 * 版本信息
 */
data class VersionResponse(
        var id: String,
        val appVersion: Int,
        val appVersionName: String,
        val url: String,
        val updateDesc: String,
        val isEnable: Boolean,
        val isForce: Boolean,
        val createdAt: String,
        val intervalTime: Long = 0
)
