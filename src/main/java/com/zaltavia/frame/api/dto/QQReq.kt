package com.zaltavia.frame.api.dto

/**
 * Body of the QQ/contact config request: the app id the contact data is asked for.
 */
data class QQReq(
    val app_id: String
)
