package com.zaltavia.module_login.data

/**
 * Device-bound user info, held under busData.
 */
data class DeviceBindUserData(
    val busData: BusData
) {
    /**
     * Nickname and avatar URL, plus a has flag.
     */
    data class BusData(
        val has: Boolean,
        val headimgurl: String,
        val nickname: String
    )
}
