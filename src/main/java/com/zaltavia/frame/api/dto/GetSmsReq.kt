package com.zaltavia.frame.api.dto

/**
 * Body of the real-name SMS code request.
 */
data class GetSmsReq(
    val phone: String,
    val identity_no: String
)
