/*
 * When a fragment is destroyed, fetches the RefWatcher kept in the app component's extras and has
 * it watch that fragment.
 */
package com.zenvevel.partybuild.config

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.jess.arms.integration.cache.IntelligentCache
import com.jess.arms.utils.ArmsUtils
import com.squareup.leakcanary.RefWatcher

class FragmentLifecycleCallbacksImpl : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        // A fragment with no activity has no context for reaching the app component.
        if (f.activity == null) return
        val refWatcher = ArmsUtils.obtainAppComponentFromContext(f.activity).extras()[IntelligentCache.getKeyOfKeep(RefWatcher::class.java.name)] as RefWatcher?
        refWatcher?.watch(f)
    }
}
