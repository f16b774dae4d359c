/*
 * Serializable paging request whose pageNum can advance from 1 while pageSize stays 15.
 */
package com.zaltavia.module_mine.req

import java.io.Serializable

data class RecordListReq(
    var pageNum: Int = 1,
    val pageSize: Int = 15
) : Serializable
