package app.ad.web

import app.core.base.frame.task.TaskRunner
import app.core.util.image.BitmapDecoder
import app.util.ToastUtils

/**
 * The page's savePic(url), run on a worker thread: downloads the picture (the official WeChat
 * account's QR code) and saves it to the pictures.
 */
class OfficialWechatTask(private val imageUrl: String) : Runnable {
    override fun run() {
        BitmapDecoder.saveImage(BitmapDecoder.downloadBitmap(imageUrl), "officialWechat")
        TaskRunner.post { ToastUtils.showToast("保存成功") }
    }
}
