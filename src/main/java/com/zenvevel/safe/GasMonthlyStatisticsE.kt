/*
 * Holds limit and alarm values with a symbol list; unlike GasE, high and low are strings here.
 */
package com.zenvevel.safe

data class GasMonthlyStatisticsE(
    val high: String,
    val low: String,
    val low_alarm: String,
    val high_alarm: String,
    val symbols_list: List<SymbolsE>
)
