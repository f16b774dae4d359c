/*
 * Request data pairing an id with a nullable sign, empty by default.
 */
package com.zaltavia.frame.api.dto

data class ZbIdReq(
    val id: String,
    val sign: String? = ""
)
