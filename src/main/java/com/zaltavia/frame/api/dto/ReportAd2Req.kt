package com.zaltavia.frame.api.dto

/**
 * Body of an ad-complete report: the ad id and its type.
 */
data class ReportAd2Req(
    val ad_id: String,
    val type: Int
)
