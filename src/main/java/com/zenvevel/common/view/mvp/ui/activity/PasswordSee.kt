package com.zenvevel.common.view.mvp.ui.activity

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText

/**
 * Toggles the password between shown and hidden, keeping the cursor at the end, and tells
 * onSwitch whether it is now shown.
 */
fun EditText.switchSeeState(onSwitch: (Boolean) -> Unit) {
    val show = transformationMethod is PasswordTransformationMethod
    transformationMethod = if (show) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
    setSelection(text.length)
    onSwitch(show)
}
