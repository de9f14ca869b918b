package com.zenvevel.bim.entity

/**
 * Road base build statistics; no caller reads a field yet.
 */
class RoadBaseStat
