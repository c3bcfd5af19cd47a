package com.brimelix.cloud

import kotlinx.serialization.Serializable

/** Answer to GET /auth/me: the signed-in account. */
@Serializable
data class UserProfile(
    val userId: String = "",
    val phone: String? = null,
    val name: String = "",
    val displayName: String = "",
    val aiName: String = "",
    val isAdmin: Boolean = false,
    val createdAt: Long = 0,
)
