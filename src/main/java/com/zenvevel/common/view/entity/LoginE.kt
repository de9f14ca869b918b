/*
 * Holds one logged-in account's profile, its organization placement and status flags as a single
 * value that Java serialization can write and restore whole.
 */
package com.zenvevel.common.view.entity

import java.io.Serializable

/**
 * Only url is var, so it alone can change after construction. account_sign_url and url accept
 * null, and account_password_is_default is 0 when omitted. Generated equals and toString include
 * account_password.
 */
data class LoginE(val account: String,//登录账号
                  val account_id: Int,//账号ID
                  val account_character_type: Int,
                  val account_job: String,//岗位
                  val account_name: String,//姓名
                  val account_password: String,//密码
                  val account_pic: String,//头像
                  val account_sign: String,//签字信息
                  val account_sign_url: String?,//签字信息地址
                  val account_special: Int,
                  val account_status: Int,//用户状态
                  val account_range_type: Int,
                  val organ: String,//组织机构名
                  val organ_company: String,//公司名
                  val organ_id: Int,//组织机构id
                  val organ_id_union: Int,
                  val organ_pid: Int,//组织机构父ID
                  val account_attend_method: Int,
                  val organ_type: Int,
                  val staff_status: Int,
                  val account_password_is_default: Int = 0,
                  var url: String?,
                  val userid: String) : Serializable
