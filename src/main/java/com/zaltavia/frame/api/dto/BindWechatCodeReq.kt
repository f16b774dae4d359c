package com.zaltavia.frame.api.dto

/**
 * A WeChat authorisation as the backend takes it: for bindWxCode (five fields) and for
 * loginByUnionId, which also sends the device-info JSON and a list of strings. sex is 1 for male,
 * 2 otherwise. Null fields are left out of the JSON.
 */
data class BindWechatCodeReq @JvmOverloads constructor(
    val openid: String?,
    val nickname: String?,
    val headimgurl: String?,
    val sex: Int,
    val unionid: String?,
    val device_info: String? = null,
    val list: List<String>? = null
)
