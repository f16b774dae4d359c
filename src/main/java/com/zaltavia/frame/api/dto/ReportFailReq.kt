package com.zaltavia.frame.api.dto

/**
 * Body of a failure report, e.g. a response the app could not parse.
 */
data class ReportFailReq(
    val reason: String
)
