package com.zaltavia.frame.api.dto

/**
 * Body of the real-name submission; code is the SMS code sent for the phone.
 */
data class RealNameReq(
    val phone: String,
    val identity_no: String,
    val name: String,
    val code: String
)
