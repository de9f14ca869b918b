/*
 * Empty view and model contracts that add nothing to BaseView and IModel.
 */
package com.zenvevel.bim.mvp.contract

import com.zenvevel.common.base.BaseView
import com.jess.arms.mvp.IModel

interface ProcessConnectionContract {
    interface View :BaseView{

    }

    interface Model : IModel {

    }
}
