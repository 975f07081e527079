/*
 * Carries account ID, phone number and verification code for resetting an account's phone.
 */
package com.ralrira.kyunt.model.request

data class ResetPhoneRequest(
       /**
        * 用户ID
        */
        var accountId:String,

        /**
         *手机号
         */
        var phone:String,

        /**
         *验证码
         */
        var verificationCode:String

)
