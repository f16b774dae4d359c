package com.zaltavia.frame.api.dto

/**
 * Body of the coin award after a rewarded video. ecpm is the video's eCPM as an integer; time is
 * ecpm + user id + app id + 100 and sign is md5("$ecpm$userId$appId$userId"), both checked by the
 * backend.
 */
data class AnswerAwardByGReq(
    val type: Int,
    val num: Int,
    val ecpm: Int,
    val time: Int,
    val sign: String
)
