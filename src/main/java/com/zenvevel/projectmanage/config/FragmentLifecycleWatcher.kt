/*
 * When a fragment is destroyed, the watcher looks up the RefWatcher that AppLifecyclesImpl stores
 * in the app component's extras and passes the fragment to it.
 */
package com.zenvevel.projectmanage.config

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.jess.arms.integration.cache.IntelligentCache
import com.jess.arms.utils.ArmsUtils
import com.squareup.leakcanary.RefWatcher

class FragmentLifecycleWatcher : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        val activity = f.activity ?: return
        // If nothing is stored under the key, the nullable cast yields null and no watch happens.
        val refWatcher = ArmsUtils.obtainAppComponentFromContext(activity).extras()[IntelligentCache.getKeyOfKeep(RefWatcher::class.java.name)] as RefWatcher?
        refWatcher?.watch(f)
    }
}
