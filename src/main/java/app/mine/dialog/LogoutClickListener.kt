/*
 * Click handler for the logout confirmation. It builds a signed JSON request with no request
 * fields, sends it through CommonService.logout and hands the response to a LogoutObserver.
 */
package app.mine.dialog

import android.view.View

import androidx.appcompat.app.AlertDialog

import app.digest.DigestUtils

import com.zaltavia.frame.api.CommonService
import com.zaltavia.frame.api.RetrofitManager
import com.zaltavia.frame.api.http.RxAdapter

import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Both properties are public because LogoutObserver reads dialog through its parent reference.
 */
class LogoutClickListener(
    val service: CommonService,
    val dialog: AlertDialog
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // getParams is given null here, so the body carries whatever getParams produces with no
        // request object.
        val p0: String = RetrofitManager.getInstance().getParams(null)
        var requestBody: RequestBody = RequestBody.create(MediaType.get(
            RetrofitManager.JsonMediaType),
            p0
        )
        // request signature: MD5 of the params followed by their length
        var sign = DigestUtils.md5(p0 + p0.length)
        // The listener itself is passed to the observer so that a successful response can reach
        // the dialog.
        service.logout(sign, requestBody)
            .compose(RxAdapter.schedulersTransformer())
            .compose(RxAdapter.exceptionTransformer())
            .subscribe(LogoutObserver(this@LogoutClickListener))
    }
}
