package com.zaltavia.frame.api.bean

/**
 * Body of BindWxService.bindWx: the WeChat authorisation to bind (sex 1 male, 2 otherwise).
 */
data class BindWxReq(
    val openid: String?,
    val nickname: String?,
    val headimgurl: String?,
    val sex: Int,
    val unionid: String?
)
