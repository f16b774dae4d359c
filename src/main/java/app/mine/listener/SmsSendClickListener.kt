/*
 * Validates the name, ID number and phone on the real name screen, then requests an SMS code from
 * jmSendSms; the first failed check shows a toast and returns. The phone must be exactly 11
 * characters, and the ID text must pass IdCardValidator. Success is handled by SmsCodeObserver,
 * which starts the resend countdown.
 */
package app.mine.listener

import android.view.View
import android.widget.EditText
import app.digest.DigestUtils
import app.util.IdCardValidator
import app.util.ToastUtils
import com.zaltavia.frame.api.RetrofitManager
import com.zaltavia.frame.api.dto.GetSmsReq
import com.zaltavia.frame.api.http.RxAdapter
import com.zaltavia.module_mine.R
import com.zaltavia.module_mine.activity.RealNameActivity
import okhttp3.MediaType
import okhttp3.RequestBody

class SmsSendClickListener(val activity: RealNameActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.nameLength == 0) {
            ToastUtils.show("请输入真实姓名")
            return
        }
        if (activity.identifyNumLength == 0) {
            ToastUtils.show("请输入真实身份证号")
            return
        }
        val etIdentifyNum: EditText = activity.findViewById(R.id.et_identify_num)
        if (!IdCardValidator.isValid(etIdentifyNum.text.toString())) {
            ToastUtils.show("身份证号码有误，请重新输入")
            return
        }
        if (activity.phoneNumLength == 0) {
            ToastUtils.show("请输入手机号")
            return
        }
        if (activity.phoneNumLength != 11) {
            ToastUtils.show("手机号码有误，请重新输入")
            return
        }
        // Only the phone and ID number are sent; the name is validated but not included in the
        // request.
        val params = RetrofitManager.getInstance().getParams(
            GetSmsReq(
                phone = activity.findViewById<EditText>(R.id.et_phone_num).text.toString(),
                identity_no = activity.findViewById<EditText>(R.id.et_identify_num).text.toString(),
            )
        )
        val body: RequestBody = RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), params)
        // Signed like the other calls: the digest covers params plus its decimal length, so "{}"
        // is hashed as "{}2".
        val md5 = DigestUtils.md5(params + params.length)
        RetrofitManager.getInstance().getCommonService().jmSendSms(md5, body)
            .compose(RxAdapter.schedulersTransformer())
            .compose(RxAdapter.exceptionTransformer())
            .subscribe(SmsCodeObserver(this))
    }
}
