/*
 * Request body carrying how many coins to exchange, as coin_count.
 */
package com.zaltavia.module_mine.req

data class ExchangeCoinsReq (
    val coin_count: Int
)
