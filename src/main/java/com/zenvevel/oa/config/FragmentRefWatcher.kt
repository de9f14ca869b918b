/*
 * Fragment lifecycle callback that passes each destroyed fragment, if it is still attached to an
 * activity, to the RefWatcher kept in the app component's extras.
 */
package com.zenvevel.oa.config

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.jess.arms.integration.cache.IntelligentCache
import com.jess.arms.utils.ArmsUtils
import com.squareup.leakcanary.RefWatcher

internal class FragmentRefWatcher : FragmentManager.FragmentLifecycleCallbacks() {

    // Fragment 销毁时交给已保存的 RefWatcher 检测泄漏
    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        if (f.activity == null) {
            return
        }
        // A missing entry casts to null and watching is skipped; an entry of another type would
        // throw.
        val refWatcher = ArmsUtils.obtainAppComponentFromContext(f.activity).extras()
                .get(IntelligentCache.getKeyOfKeep(RefWatcher::class.java.name)) as RefWatcher?

        refWatcher?.watch(f)
    }
}
