/*
 * On each fragment destruction, fetches the RefWatcher kept in the app component's extras and asks
 * it to watch the fragment.
 */
package com.zenvevel.oam.config

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.jess.arms.integration.cache.IntelligentCache
import com.jess.arms.utils.ArmsUtils
import com.squareup.leakcanary.RefWatcher

class FragmentWatcherCallbacks : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        // Without an activity there is no context to reach the app component, and this check lets
        // the !! below succeed. A missing entry casts to null and the safe call skips it.
        if (f.activity == null) return
        // Watches the destroyed fragment with the RefWatcher kept in the app component's extras
        val watcher = ArmsUtils.obtainAppComponentFromContext(f.activity!!).extras()[IntelligentCache.getKeyOfKeep(RefWatcher::class.java.name)] as RefWatcher?
        watcher?.watch(f)
    }
}
