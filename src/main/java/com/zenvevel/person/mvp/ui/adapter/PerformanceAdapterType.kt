/*
 * Selects which row variant AdapterPerformanceList shows: default list, self-assessment, or
 * assessing others.
 */
package com.zenvevel.person.mvp.ui.adapter

 enum class PerformanceAdapterType(type : Int) {
    DEFAULT(0), SELF(1), OTHER(2) //类型:默认0自评1他人2
  }
