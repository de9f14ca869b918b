/*
 * Edits one certificate of a worker, or adds one. initData reads the extras and fills the fields
 * when a card is given. btnClick checks the three fields, and submit picks the add or update call
 * by credential id, then announces success on the event bus and closes the form.
 */
package com.zenvevel.person.mvp.ui.activity

import android.os.Bundle
import android.view.View
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetResponseFunc
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.person.EventBusTags
import com.zenvevel.person.PersonApi
import com.zenvevel.person.R
import com.zenvevel.person.entity.CardE
import com.zenvevel.person.request.RAddEditCard
import com.jess.arms.mvp.IPresenter
import kotlinx.android.synthetic.main.person_activity_certificate_add.*
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus

/**
 * Adds a certificate to a worker (extra accountId), or edits the one passed as extra card.
 */
class CertificateAddActivity : IBaseActivity<IPresenter>() {

    /**
     * 0 when the intent has no accountId extra; it is sent as is in the request.
     */
    private var accountId = 0
    private var card: CardE? = null

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.person_activity_certificate_add

    override fun initData(savedInstanceState: Bundle?) {
        accountId = intent.getIntExtra("accountId", 0)
        // A missing extra gives null, which selects the add title and leaves the fields empty.
        card = intent.getSerializableExtra("card") as CardE?
        setTitle(if (card == null) R.string.person_card_add else R.string.person_card_edit)
        card?.let {
            etName.setText(it.worker_credentials_name)
            etCode.setText(it.worker_credentials_code)
            etTime.setText(it.worker_credentials_end_time)
        }
    }

    fun btnClick(view: View) {
        // Checks name, code and end date in that order and reports only the first blank one; text
        // made only of spaces counts as blank.
        when {
            etName.text.isNullOrBlank() -> ToastUtil.show(this, R.string.person_card_input_name)
            etCode.text.isNullOrBlank() -> ToastUtil.show(this, R.string.person_card_input_code)
            etTime.text.isNullOrBlank() -> ToastUtil.show(this, R.string.person_card_input_time)
            else -> submit(RAddEditCard(accountId, etName.text.toString(), etCode.text.toString(), etTime.text.toString(),
                    card?.worker_credentials_id ?: 0))
        }
    }

    private fun submit(r: RAddEditCard) {
        // The id copied from the edited card decides the call, so a form opened without a card
        // always adds a new certificate.
        val api = CommonRequestUtils.getRepositoryManager(this).obtainRetrofitService(PersonApi::class.java)
        (if (r.worker_credentials_id == 0) api.uploadWorkerCredentials(r) else api.updateWorkerCredentials(r))
                .compose(RxUtils.io_main())
                .map(NetResponseFunc())
                .subscribe(object : ErrorHandleSubscriber<Any>(CommonRequestUtils.getRxErrorHandler(this)) {
                    override fun onNext(t: Any) {
                        ToastUtil.show(this@CertificateAddActivity, R.string.submit_successful)
                        // Posts 1 under UPDATE_PERSON_CARD, so subscribers of that tag hear of the
                        // change before the form finishes.
                        EventBus.getDefault().post(1, EventBusTags.UPDATE_PERSON_CARD)
                        finish()
                    }
                })
    }
}
