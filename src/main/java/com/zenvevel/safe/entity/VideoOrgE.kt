package com.zenvevel.safe.entity

/**
 * 组织节点
 * */
data class VideoOrgE(
    val organ: String,              //组织名称
    val organ_child_node: String,   //下级组织节点
    val organ_company: String,      //公司情况
    val organ_have_backstage: Int,  //是否拥有后台
    val organ_id: Int,              //组织id
    val organ_order: Int,           //顺序
    val organ_parent_node: String,  //上级组织节点
    val organ_parent_node_name: String, //上级组织名称
    val organ_pid: Int,             //pid
    val organ_rns_id: Int,          //rns_id
    val organ_token: String,        //组织code
    val organ_token_name: String,
    val organ_type: Int             //层级
)
