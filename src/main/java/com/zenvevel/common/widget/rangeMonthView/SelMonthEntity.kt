package com.zenvevel.common.widget.rangeMonthView

/**
 * A chosen month and where it sits in MonthRangeDialog's data (year row, month cell).
 */
class SelMonthEntity(val parentPosition: Int, val childPosition: Int, val monthEntity: Entity.MonthEntity)
