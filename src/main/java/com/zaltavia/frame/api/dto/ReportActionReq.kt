package com.zaltavia.frame.api.dto

/**
 * Body of a user-action report.
 */
data class ReportActionReq(
    val action: String
)
