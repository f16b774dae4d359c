/*
 * Immutable holder for one device's MAC string, bound as a device row.
 */
package com.zaltavia.module_findyr.data

data class CwjcData(val mac:String)
