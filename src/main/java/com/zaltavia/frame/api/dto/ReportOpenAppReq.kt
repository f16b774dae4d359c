package com.zaltavia.frame.api.dto

/**
 * Body of the app-open report.
 */
data class ReportOpenAppReq(
    val type: Int
)
