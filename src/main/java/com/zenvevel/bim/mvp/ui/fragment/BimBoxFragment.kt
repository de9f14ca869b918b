/*
 * Shows tunnel progress for one work area: the organ name, lengths finished today, this week,
 * month and year, the total and remaining lengths, and a circular percentage gauge. The data comes
 * from a TunnelProgressStatE that newInstance puts in the arguments bundle. initData reads it back
 * through setWidgetValue. The presenter is injected with Dagger in setupFragmentComponent, and the
 * contract's update callbacks only check for an empty list.
 */
package com.zenvevel.bim.mvp.ui.fragment

import android.os.Bundle
import android.widget.TextView

import com.zenvevel.bim.R
import com.zenvevel.bim.di.component.DaggerBimBoxComponent
import com.zenvevel.bim.di.module.BimBoxModule
import com.zenvevel.bim.entity.ProgressParentE
import com.zenvevel.bim.entity.RoadBaseStat
import com.zenvevel.bim.entity.TunnelProgressStatE
import com.zenvevel.bim.mvp.contract.BimBoxContract
import com.zenvevel.bim.mvp.presenter.BimBoxPresenter
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.widget.CircleProgress1 as CircleProgress
import com.jess.arms.di.component.AppComponent

class BimBoxFragment : IBaseFragment<BimBoxPresenter>(), BimBoxContract.View {

    /**
     * Set only in newInstance and kept as a plain field, not in the bundle. A fragment recreated
     * by the system therefore has -1.
     */
    private var flag = -1

    companion object {
        fun newInstance(position: Int, tunnelProgressStatE: TunnelProgressStatE): BimBoxFragment {
            val f = BimBoxFragment()
            val args = Bundle()
            // Stored as Serializable so it survives fragment recreation, unlike flag.
            args.putSerializable("tunnelProgressStatE", tunnelProgressStatE)
            f.arguments = args
            f.flag = position
            return f
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerBimBoxComponent
            .builder()
            .appComponent(appComponent)
            .bimBoxModule(BimBoxModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int = R.layout.bim_fragment_bim_box

    override fun onLazyLoad() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        setWidgetValue()
    }

    private fun setWidgetValue(){
        // The cast requires the bundle entry that newInstance writes. If the arguments or the
        // entry are missing, this line throws instead of showing defaults.
        val obj =  arguments?.getSerializable("tunnelProgressStatE") as TunnelProgressStatE
        requireView().findViewById<TextView>(R.id.tvWorkArea).text = obj.organ
        // Empty length strings show as "0" through emptyStr; any other text is shown unchanged.
        requireView().findViewById<TextView>(R.id.tvFinishDay).text = obj.today_length.emptyStr()
        requireView().findViewById<TextView>(R.id.tvFinishWeek).text = obj.week_length.emptyStr()
        requireView().findViewById<TextView>(R.id.tvFinishMonth).text = obj.month_length.emptyStr()
        requireView().findViewById<TextView>(R.id.tvFinishYear).text = obj.year_length.emptyStr()
        requireView().findViewById<TextView>(R.id.tvFinishTotal).text = obj.build_length.emptyStr()
        requireView().findViewById<TextView>(R.id.tvFinishRemaining).text =
            obj.left_length.emptyStr()
        requireView().findViewById<CircleProgress>(R.id.progressPercent).apply {
            // An empty percentage gives 0; other text is parsed, so "37.5" gives 37.5f. Text that
            // is not a number would throw here.
            setValue(if (obj.build_percent.isEmpty()) 0F else obj.build_percent.toFloat())
        }
    }

    override fun updateProgresses(list: MutableList<ProgressParentE>) {
        if (list.isEmpty()) return
    }

    override fun updateRoadProgresses(list: MutableList<RoadBaseStat>) {
        if (list.isEmpty()) return
    }

    /**
     * For example, "" becomes "0" and "12.5" stays "12.5"; only the empty string is replaced, and
     * blank text is left as it is.
     */
    private fun String.emptyStr(): String = if (isEmpty()) "0" else this
}
