/*
 * Holds login credentials and verification code; channel and mobile version have defaults when
 * omitted.
 */
package com.ralrira.kyunt.model.request

data class LoginRequest(
        var password: String,

        var phone: String,

        var type: String,

        var verificationCode: String,

        var channel: String = "kms",

        var mobileVersion: String = "release2.3.3")
