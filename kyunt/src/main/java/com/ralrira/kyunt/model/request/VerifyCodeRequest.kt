/*
 * Names a phone number and integer bizCode for requesting a verification code.
 */
package com.ralrira.kyunt.model.request

data class VerifyCodeRequest(
        var bizCode:Int,
        var phone:String
)
