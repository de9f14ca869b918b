/*
 * Dagger component for IllnessDetailActivity over IllnessDetailModule and AppComponent;
 * @ActivityScope bindings are shared within one component, while each file-list adapter is new.
 */
package com.zenvevel.laborunion.di.component

import com.zenvevel.laborunion.di.module.IllnessDetailModule
import com.zenvevel.laborunion.mvp.ui.activity.IllnessDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(IllnessDetailModule::class), dependencies = arrayOf(AppComponent::class))
interface IllnessDetailComponent {
    fun inject(activity: IllnessDetailActivity)
}
