/*
 * Validates the real name form on submit and, if every check passes, sends the phone, ID number,
 * name and SMS code to the jmRealName endpoint. Checks run in a fixed order, and the first failure
 * shows a toast and returns, so one click shows at most one message. The request is signed the
 * same way as the other calls, and RealNameSubmitObserver receives this listener so it can finish
 * the activity on success.
 */
package app.mine.listener

import android.view.View
import android.widget.EditText
import app.digest.DigestUtils
import app.util.IdCardValidator
import app.util.ToastUtils
import com.zaltavia.frame.api.RetrofitManager
import com.zaltavia.frame.api.dto.RealNameReq
import com.zaltavia.frame.api.http.RxAdapter
import com.zaltavia.module_mine.R
import com.zaltavia.module_mine.activity.RealNameActivity
import okhttp3.MediaType
import okhttp3.RequestBody

class RealNameSubmitClickListener(val activity: RealNameActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.identifyNumLength == 0) {
            ToastUtils.show("请输入真实姓名")
            return
        }
        if (activity.nameLength == 0) {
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
        // The phone field must be exactly 11 characters; a length of 10 or 12 stops here.
        if (activity.phoneNumLength != 11) {
            ToastUtils.show("手机号码有误，请重新输入")
            return
        }
        if (activity.smsCodeLength == 0) {
            ToastUtils.show("请输入验证码")
            return
        }
        // Field texts are read again at send time rather than reused from the length checks.
        val params = RetrofitManager.getInstance().getParams(
            RealNameReq(
                phone = activity.findViewById<EditText>(R.id.et_phone_num).text.toString(),
                identity_no = activity.findViewById<EditText>(R.id.et_identify_num).text.toString(),
                name = activity.findViewById<EditText>(R.id.et_name).text.toString(),
                code = activity.findViewById<EditText>(R.id.et_sms_code).text.toString()
            )
        )
        val body: RequestBody = RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), params)
        // The digest input is params followed by its length; for example, "{}" becomes "{}2".
        val md5 = DigestUtils.md5(params + params.length)
        RetrofitManager.getInstance().getCommonService().jmRealName(md5, body)
            .compose(RxAdapter.schedulersTransformer())
            .compose(RxAdapter.exceptionTransformer())
            .subscribe(RealNameSubmitObserver(this))
    }
}
