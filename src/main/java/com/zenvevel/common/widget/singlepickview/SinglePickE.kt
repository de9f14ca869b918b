package com.zenvevel.common.widget.singlepickview

/**
 * 选择列表项
 * @param name 显示的文本
 * @param isSelect 是否选中
 */
class SinglePickE(val name: String, var isSelect: Boolean = false)
