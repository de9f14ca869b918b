/*
 * Gives an activity-scoped Dagger component the education-training view it was built with and
 * binds EducationTrainingModel to the contract model interface, so consumers can request both by
 * their contract types.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.safe.mvp.contract.EducationTrainingContract
import com.zenvevel.safe.mvp.model.EducationTrainingModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class EducationTrainingModule(private val view: EducationTrainingContract.View){

    @ActivityScope
    @Provides
    fun provideEducationTrainingView():EducationTrainingContract.View{
        return view
    }

    @ActivityScope
    @Provides
    fun provideEducationTrainingModel(model: EducationTrainingModel):EducationTrainingContract.Model{
        return model
    }
}
