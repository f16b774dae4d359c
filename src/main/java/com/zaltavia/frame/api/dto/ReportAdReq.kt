package com.zaltavia.frame.api.dto

/**
 * Body of a GroMore ad-complete report: type carries the ad's eCPM as an integer, device_id the
 * device id (OAID or fallback).
 */
data class ReportAdReq(
    val type: Int,
    val device_id: String?
)
