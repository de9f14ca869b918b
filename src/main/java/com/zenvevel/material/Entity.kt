/*
 * Data classes for the material module: nodes and an expandable tree for picking materials,
 * records of arrival, outbound, stock count and consumption, option lists, and usage comparisons.
 * Tree nodes plug into the expandable, multi-type list adapter through MaterialE's level,
 * sub-items and item type. Three records are Parcelable: each writes itself as one Gson JSON
 * string, and the shared creator reads that string back. Records with spec and unit fields build
 * their label with the companion's specUnit.
 */
package com.zenvevel.material

import android.os.Parcel
import android.os.Parcelable

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.Gson
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.entity.FileE

import java.io.Serializable

//物资
class Entity {

    //物资节点（材料分类或材料）
    data class MaterialNodeE(
        val material_id: Int,
        val material_pid: Int,
        val material_name: String?,
        val material_spec: String?,
        val material_unit: String?,
        val material_type: Int,//10 分类 20 材料
        var checked: Boolean = false
    ) : Serializable {
        /**
         * isChecked mirrors checked. Kotlin would name its setter setChecked, which clashes with
         * the setter of checked itself, so its JVM name is changed to setIsChecked.
         */
        var isChecked: Boolean
            get() = checked
            @JvmName("setIsChecked") set(value) {
                checked = value
            }
        /**
         * Recomputed from material_spec and material_unit on every read.
         */
        val specUnit: String get() = specUnit(material_spec, material_unit)
        /**
         * Name, a space and specUnit; trim drops the space when the name part is empty.
         */
        val nameSpecUnit: String get() = "${material_name.defaultValue()} ${specUnit}".trim()
    }

    //物资树：节点及其下级
    class MaterialE(
        val node: MaterialNodeE,
        val leaves: List<MaterialE>?
    ) : AbstractExpandableItem<MaterialE>(), MultiItemEntity {
        /**
         * The JVM accessors of level are renamed to levelValue because the default getLevel would
         * clash with the getLevel override below; that override returns this field, which stays 0
         * until set.
         */
        @get:JvmName("levelValue") @set:JvmName("levelValue")
        var level = 0
        /**
         * A Kotlin-style name for the base class's isExpanded, so reads and writes through either
         * name touch the same flag.
         */
        var expand: Boolean
            get() = isExpanded
            set(value) {
                isExpanded = value
            }

        override fun getLevel(): Int = level
        /**
         * leaves also serves as the children the base class expands.
         */
        override fun getSubItems(): List<MaterialE>? = leaves
        /**
         * Type 1 for a node with no children, whether leaves is null or empty, and 0 for a node
         * that has some; the multi-type adapter chooses the layout from this value.
         */
        override fun getItemType(): Int = if (leaves.isNullOrEmpty()) 1 else 0
    }

    //材料进场/报验/入库
    data class MaterialIntoE(
        val approach_id: Int,
        val approach_organ_id_un: Int,
        val approach_material_id_un: Int,
        val approach_supply_unit_id: Int,
        val approach_state: Int,//1进场 2待验收 3不合格 4合格 5已退场 6已入库
        val approach_produce_unit: String?,
        val approach_batch: String?,
        val approach_produce_time: String?,
        val approach_time: String?,
        val approach_check_time: String?,
        val approach_accept_time: String?,
        val approach_quantity: Float,
        val approach_check_quantity: Float,
        val approach_origin: String?,
        val approach_save_place: String?,
        val approach_enter_serial: String?,
        val approach_enter_time: String?,
        val approach_enter_use_time: String?,
        val approach_enter_sub_time: String?,
        val keep_account_id: Int,
        val keep_account_name: String?,
        val sub_account_name: String?,
        val supply_unit: String?,
        val organ: String?,
        val material_name: String?,
        val material_spec: String?,
        val material_unit: String?,
        val out_string: String?,
        val accept_state_string: String?,
        val pic_list: List<FileE>?,
        val file_list: List<FileE>?
    ) : Parcelable {
        val specUnit: String get() = specUnit(material_spec, material_unit)
        /**
         * The whole object goes into the parcel as a single Gson JSON string, and flags are
         * ignored. specUnit has no backing field, so it is not written.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))
        override fun describeContents(): Int = 0

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup
             * requires.
             */
            @JvmField
            val CREATOR = creator(MaterialIntoE::class.java)
        }
    }

    //供货单位
    data class SupplierE(
        val supply_unit_id: Int,
        val supply_unit: String
    )

    //进场下拉选项（产地、存放地点、批号、报告编号）
    data class MaterialIntoOptionE(
        val approach_origin: String?,
        val approach_save_place: String?,
        val approach_batch: String?,
        val approach_enter_serial: String?
    )

    //出库下拉选项（领用单位、使用部位）
    data class MaterialOutOptionE(
        val outbound_pick_unit: String?,
        val outbound_use_part: String?
    )

    //消耗下拉选项（使用部位）
    data class ConsumePartE(
        val consume_use_part: String?
    )

    //库存情况
    data class MaterialStock(
        val in_quantity: Float,
        val out_quantity: Float,
        val now_quantity: Float,
        val now_out_consume_quantity: Float
    )

    //出库
    data class OutStockE(
        val outbound_id: Int,
        val outbound_organ_id_un: Int,
        val outbound_material_id_un: Int,
        val outbound_approve_quantity: Float,
        val outbound_quantity: Float,
        val outbound_batch: String?,
        val outbound_serial: String?,
        val outbound_time: String?,
        val outbound_pick_unit: String?,
        val outbound_use_part: String?,
        val pick_account_id: Int,
        val pick_account_name: String?,
        val send_account_id: Int,
        val send_account_name: String?,
        val organ: String?,
        val material_name: String?,
        val material_spec: String?,
        val material_unit: String?
    ) : Parcelable {
        val specUnit: String get() = specUnit(material_spec, material_unit)
        /**
         * Same JSON-string parceling as MaterialIntoE.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))
        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = creator(OutStockE::class.java)
        }
    }

    //库存盘点
    data class StockStatE(
        val inv_sta_id: Int,
        val inv_sta_organ_id_un: Int,
        val inv_sta_material_id_un: Int,
        val inv_sta_month: String?,
        val inv_sta_in_bound: Float,
        val inv_sta_out_bound: Float,
        val inv_sta_theory: Float,
        val inv_sta_fact: Float,
        val inv_sta_remark: String?,
        val organ: String?,
        val material_name: String?,
        val material_spec: String?,
        val material_unit: String?
    ) : Parcelable {
        val specUnit: String get() = specUnit(material_spec, material_unit)
        /**
         * Same JSON-string parceling as MaterialIntoE.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))
        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = creator(StockStatE::class.java)
        }
    }

    //消耗
    data class ConsumeE(
        val consume_id: Int,
        val consume_organ_id_un: Int,
        val consume_material_id_un: Int,
        val consume_outbound: Float,
        val consume_quantity: Float,
        val consume_batch: String?,
        val consume_serial: String?,
        val consume_time: String?,
        val consume_use_part: String?,
        val consume_remark: String?,
        val organ: String?,
        val material_name: String?,
        val material_spec: String?,
        val material_unit: String?
    ) {
        val specUnit: String get() = specUnit(material_spec, material_unit)
    }

    //设计、出库、库存与实际用量对比
    data class MaterialSavingE(
        val organ: String?,
        val material_name: String?,
        val material_spec: String?,
        val material_unit: String?,
        val month_plan: Float,
        val total_plan: Float,
        val month_outbound: Float,
        val total_outbound: Float,
        val month_statistics: Float,
        val total_statistics: Float,
        val month_fact: Float,
        val total_fact: Float,
        val mont_plan_fact_percent: String?,
        val total_plan_fact_percent: String?,
        val month_fact_outbound_percent: String?,
        val total_fact_outbound_percent: String?,
        val month_fact_statistics_percent: String?,
        val total_fact_statistics_percent: String?
    ) {
        /**
         * Name and spec separated by a space, then trimmed; unlike specUnit, this adds no unit and
         * no slash.
         */
        val nameSpec: String get() = "${material_name.defaultValue()} ${material_spec.defaultValue()}".trim()
    }

    /**
     * specUnit joins spec and unit, each passed through defaultValue, with a slash between them;
     * creator rebuilds a Parcelable from the JSON string that writeToParcel stored.
     */
    companion object {
        //规格/单位，如 "HRB400 Φ12/t"
        fun specUnit(spec: String?, unit: String?): String = "${spec.defaultValue()}/${unit.defaultValue()}"

        //按 JSON 写入 Parcel 的实体
        fun <T> creator(type: Class<T>): Parcelable.Creator<T> = object : Parcelable.Creator<T> {
            // Reads the one string written by writeToParcel and has Gson fill a new instance of
            // the given class.
            override fun createFromParcel(source: Parcel): T = Gson().fromJson(source.readString(), type)

            // Array.newInstance creates an array whose runtime element type is the given class, so
            // the unchecked cast to Array<T?> holds; its slots start as null.
            @Suppress("UNCHECKED_CAST")
            override fun newArray(size: Int): Array<T?> = java.lang.reflect.Array.newInstance(type, size) as Array<T?>
        }
    }
}
