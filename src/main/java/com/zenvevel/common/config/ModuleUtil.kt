package com.zenvevel.common.config

/**
 * Where an approval item or a work message of each module opens: MsgConfig's names are the
 * modules' revise_info_accessory_module (a message's module_action_eng) keys upper-cased, each
 * with its detail route and the "extra" that route reads (blank for none).
 */
object ModuleUtil {

    enum class MsgConfig(val path: String, val extra: String = "") {
        STAFFPUNCHLEAVE("/attend/LeaveDetail"),
        STAFFPUNCHCANCELLEAVE("/attend/LeaveDetail", "cancel"),
        STAFFMOBILIZE("/personnel/TransferDetail"),
        UNIONPARTYHARDWORKER("/labor/LaborDifficultDetailActivity"),
        UNIONPARTYSUBSIDYSTUDY("/labor/LaborAidDetailActivity"),
        UNIONPARTYSUBSIDYCOMPENSATE("/labor/LaborCompensateDetailActivity"),
        UNIONPARTYSUBSIDYSICK("/labor/LaborIllnessDetailActivity"),
        UNIONPARTYPERSONNELDEVELOP("/party/ApplyDetailActivity"),
        OAMANAGEOA("/oa/DetailActivity"),
        SAFEDANGERCHECK("/safe/HiddenDangerDetail"),
        SAFEWORKCONTACT("/safe/WorkContactDetail")
    }

    /**
     * The modules work messages are grouped by: MsgHomeE's module_eng upper-cased, OTHER for a
     * blank one.
     */
    enum class ModuleConfig {
        MATERIAL, DEVICE, PARTY, OAMANAGE, SAFE, ENVIRONMENTAL, QUALITY, STAFF, UNION, PROGRESSCONTROL, OTHER
    }
}
