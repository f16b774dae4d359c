package com.zaltavia.frame.api.dto

/**
 * Body of the OAID upload.
 */
data class ReportOaidReq(
    val oaid: String
)
