/*
 * Runs a layout-based dialog fragment in three steps: onCreateView inflates the subclass's layout,
 * onViewCreated passes the view to init, and onStart lets setWindow edit the window's layout
 * params.
 */
package com.zenvevel.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment

/**
 * A dialog fragment from a layout: the subclass names the layout, sizes the window and sets up
 * the inflated view.
 */
abstract class BaseDialog : DialogFragment() {

    abstract fun getLayout(): Int

    abstract fun setWindow(params: WindowManager.LayoutParams)

    abstract fun init(view: View, savedInstanceState: Bundle?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayout(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // With no dialog or window, setWindow is skipped; reassigning attributes makes the window
        // apply the edited params, and this repeats on every start.
        dialog?.window?.let { window ->
            val params = window.attributes
            setWindow(params)
            window.attributes = params
        }
    }
}
