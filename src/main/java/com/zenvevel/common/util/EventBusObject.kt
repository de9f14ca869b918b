package com.zenvevel.common.util

/** A value posted on the event bus under a tag (e.g. the chosen organisation's id). */
class EventBusObject(val data: Any?)
