/*
 * Holds one person's account record and moves it between Android components as a Parcelable. The
 * Parcel constructor reads each field back in exactly the order writeToParcel writes it, and
 * CREATOR calls that constructor, so the two field sequences must always change together. checked
 * is never written to the Parcel, so an unparceled copy always has checked set to false. The three
 * join helpers turn role_list or manage_organ_list into one comma-separated string, and they
 * return an empty string when the list is null or empty.
 */
package com.zenvevel.common.view.entity

import android.os.Parcel
import android.os.Parcelable
import com.zenvevel.common.util.defaultValue

data class PersonE constructor(
    val account_range_type_string: String?,//抄表范围
    val account_manage_organ_ids: String?,
    val account: String?,//账号
    val account_range_type: Int,//0本人/班组；1本公司；2本部门；3项目部和关联施工队
    val account_attend_method: Int,//考勤方式
    val account_character_type: Int,//1管理员 2项目监理执行人员 3工区管理员 4其它执行人员
    val account_id: Int,//登录id
    val account_basic_wage: Float = 0f,//工资
    val account_id_pic: String?,//身份证图片
    val account_job: String?,//岗位
    val account_name: String?,//姓名
    val account_password: String?,//密码
    val account_character_type_string: String?,//角色类型
    val account_pic: String?,//头像；
    val account_special: Int,//1特殊工种 0不是
    val account_status: Int,//1可登录；0禁止登录
    val id_pic_list: List<FileE>?,//身份证列表
    val organ: String?,//节点
    val organ_child_node: String?,//节点
    val organ_company: String?,//公司
    val service_company: String?,//劳务公司
    val organ_id: Int,//部门id
    val organ_id_union: Int,//班组id
    val organ_parent_node: String?,//节点
    val organ_pid: Int,//父id
    val organ_type: Int,//部门类型 1班组、2部门、3项目部、4公司
    val staff_status: Int,//员工所在状态 0:在职;1:退休、死亡、离职; 2停薪留职; 3 .实习生
    val url: String?,
    val role_list:List<Role>?,
    val manage_organ_list:List<manageOrgan>?,
    var checked:Boolean = false
) : Parcelable {

    /**
     * Arguments are positional and follow writeToParcel one for one, so adding, removing or
     * reordering a field must be mirrored here. A list written as null is read back as null by
     * createTypedArrayList. checked takes its default of false.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readFloat(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt(),
        source.readInt(),
        source.createTypedArrayList(FileE.CREATOR),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt(),
        source.readInt(),
        source.readString(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readString(),
        source.createTypedArrayList(Role.CREATOR),
        source.createTypedArrayList(manageOrgan.CREATOR)
    )

    /**
     * Writes every constructor property except checked. Keep this order identical to the Parcel
     * constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(account_range_type_string)
        dest.writeString(account_manage_organ_ids)
        dest.writeString(account)
        dest.writeInt(account_range_type)
        dest.writeInt(account_attend_method)
        dest.writeInt(account_character_type)
        dest.writeInt(account_id)
        dest.writeFloat(account_basic_wage)
        dest.writeString(account_id_pic)
        dest.writeString(account_job)
        dest.writeString(account_name)
        dest.writeString(account_password)
        dest.writeString(account_character_type_string)
        dest.writeString(account_pic)
        dest.writeInt(account_special)
        dest.writeInt(account_status)
        dest.writeTypedList(id_pic_list)
        dest.writeString(organ)
        dest.writeString(organ_child_node)
        dest.writeString(organ_company)
        dest.writeString(service_company)
        dest.writeInt(organ_id)
        dest.writeInt(organ_id_union)
        dest.writeString(organ_parent_node)
        dest.writeInt(organ_pid)
        dest.writeInt(organ_type)
        dest.writeInt(staff_status)
        dest.writeString(url)
        dest.writeTypedList(role_list)
        dest.writeTypedList(manage_organ_list)
    }

    /**
     * Appends each role's role value, passed through defaultValue with "-", and follows each one
     * with a comma. For two roles A and B this builds "A,B," and then returns "A,B".
     */
    fun getRoleNames(): String {
        return if (role_list.isNullOrEmpty())
            ""
        else
            StringBuilder().let { sb ->
                role_list.forEach { role ->
                    sb.append(defaultValue(role.role, "-")).append(",")
                }
                // Deleting the last character is safe here because this branch runs only when the
                // list is non-empty, so at least one trailing comma was appended.
                return@let sb.deleteCharAt(sb.length - 1).toString()
            }
    }

    /**
     * Works the same way as getRoleNames, joining the manage_organ value of each entry in
     * manage_organ_list.
     */
    fun getManageOrgString(): String {
        return if (manage_organ_list.isNullOrEmpty())
            ""
        else
            StringBuilder().let { sb ->
                manage_organ_list.forEach { manage ->
                    sb.append(defaultValue(manage.manage_organ, "-")).append(",")
                }
                return@let sb.deleteCharAt(sb.length - 1).toString()
            }
    }

    /**
     * Joins role_id values without defaultValue. For ids 3 and 7 the result is "3,7".
     */
    fun getRoleIds(): String {
        return if (role_list.isNullOrEmpty())
            ""
        else
            StringBuilder().let { sb ->
                role_list.forEach { role ->
                    sb.append(role.role_id).append(",")
                }
                return@let sb.deleteCharAt(sb.length - 1).toString()
            }
    }

    /**
     * Returns 0 because no field is written as a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PersonE> = object : Parcelable.Creator<PersonE> {
            override fun createFromParcel(source: Parcel): PersonE {
                return PersonE(source)
            }

            // Returns an array of nulls that the caller fills with instances.
            override fun newArray(size: Int): Array<PersonE?> {
                return arrayOfNulls(size)
            }
        }
    }

}
