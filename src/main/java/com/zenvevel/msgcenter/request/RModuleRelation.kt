package com.zenvevel.msgcenter.request

/**
 * Query the modules' message configuration (op QueryRelation). No caller sends one yet, so it
 * declares no fields.
 */
class RModuleRelation
