/*
 * Shows a project name taken from the arguments and a dial of two images. The pointer turns in
 * quarter steps and the background drawable changes with the step number. The name comes from
 * newInstance through the bundle. Dependencies are injected with Dagger in setupFragmentComponent,
 * and onLazyLoad does nothing.
 */
package com.zenvevel.bim.mvp.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.zenvevel.bim.R
import com.zenvevel.bim.di.component.DaggerProcessComponent
import com.zenvevel.bim.di.module.ProcessModule
import com.zenvevel.bim.mvp.contract.ProcessContract
import com.zenvevel.bim.mvp.presenter.ProcessPresenter
import com.zenvevel.common.base.IBaseFragment
import com.jess.arms.di.component.AppComponent

class ProcessFragment : IBaseFragment<ProcessPresenter>(), ProcessContract.View {

    companion object {
        /**
         * The name is stored in the bundle, so it is restored when the system recreates the
         * fragment.
         */
        fun newInstance(projectName: String): ProcessFragment {
            val args = Bundle()
            args.putString("projectName", projectName)
            val fragment = ProcessFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerProcessComponent
            .builder()
            .appComponent(appComponent)
            .processModule(ProcessModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int = R.layout.bim_fragment_process

    override fun onLazyLoad() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        // With the key absent this gives the "" default. With no arguments at all it gives null,
        // which the TextView shows as empty text.
        val projectName = arguments?.getString("projectName", "")
        requireView().findViewById<TextView>(R.id.tvProjectName).text = projectName

    }

    /**
     * Maps a step number to a pointer angle and a background image. For example, type 2 rotates
     * the pointer to 180 degrees and shows bg_circle_lijia.
     */
    private fun rotationPointer(type: Int) {
        // Runs before the when, so a type outside 0 to 3 still shows the pointer while its
        // rotation and background stay as they were.
        requireView().findViewById<ImageView>(R.id.ivPointer).visibility = View.VISIBLE
        // Each step adds 90 degrees: 0, 1, 2 and 3 give 0, 90, 180 and 270 degrees, each with its
        // own background drawable.
        when (type) {
            0 -> {
                requireView().findViewById<ImageView>(R.id.ivPointer).rotation = 0F
                requireView().findViewById<ImageView>(R.id.bgProcess)
                    .setImageResource(R.drawable.bg_circle_kaiwa)
            }
            1 -> {
                requireView().findViewById<ImageView>(R.id.ivPointer).rotation = 90F
                requireView().findViewById<ImageView>(R.id.bgProcess)
                    .setImageResource(R.drawable.bg_circle_chuzha)
            }
            2 -> {
                requireView().findViewById<ImageView>(R.id.ivPointer).rotation = 180F
                requireView().findViewById<ImageView>(R.id.bgProcess)
                    .setImageResource(R.drawable.bg_circle_lijia)
            }
            3 -> {
                requireView().findViewById<ImageView>(R.id.ivPointer).rotation = 270F
                requireView().findViewById<ImageView>(R.id.bgProcess)
                    .setImageResource(R.drawable.bg_circle_penjiang)
            }
        }
    }
}
