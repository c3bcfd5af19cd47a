package com.brimelix.cloud

import kotlinx.serialization.Serializable

/** Answer to POST /auth/sms/code: the cooldown, and the code itself when the server runs without SMS. */
@Serializable
data class SmsCodeResponse(
    val ok: Boolean = false,
    val cooldownSeconds: Int = 0,
    val devCode: String? = null,
)
