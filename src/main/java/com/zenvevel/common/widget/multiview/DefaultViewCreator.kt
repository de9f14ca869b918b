package com.zenvevel.common.widget.multiview

/**
 * How MultiView shows its items: DefaultViewCreator only shows them, the picker creators add the
 * add tile.
 */
open class DefaultViewCreator(val addable: Boolean = false)

class DefaultPickerViewCreator : DefaultViewCreator(true)

class DefaultVideoPickerCreator : DefaultViewCreator(true)
