package com.zenvevel.msgcenter.entity

/**
 * One module's message configuration (op QueryRelation). No caller reads a field yet, so it
 * declares none.
 */
class ModuleRelationE
