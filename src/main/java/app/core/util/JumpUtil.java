/*
 * Builds an intent for each target and passes it to one shared launcher. The launcher starts it in
 * a new task and shows the given install hint when no activity can handle it.
 */
package app.core.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.util.ToastUtils;

/**
 * Opens a QQ group card, a QQ chat or WeChat in their apps; a toast when the app is not there.
 */
public class JumpUtil {

    public static void openQqGroup(Context context, String group) {
        open(context, new Intent(Intent.ACTION_VIEW, Uri.parse(
                "mqqapi://card/show_pslcard?src_type=internal&version=1&card_type=group&source=qrcode&uin=" + group)), "请先安装QQ");
    }

    public static void openQqChat(Context context, String qq) {
        open(context, new Intent(Intent.ACTION_VIEW, Uri.parse(
                "mqqwpa://im/chat?chat_type=wpa&version=1&uin=" + qq)), "请先安装QQ");
    }

    public static void openWechat(Context context) {
        // WeChat is launched by naming its launcher activity directly. When that class is absent,
        // the start fails and the hint shows.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        open(context, intent, "请先安装微信");
    }

    private static void open(Context context, Intent intent, String missing) {
        try {
            // The new-task flag lets a non-activity context, such as the application, start the
            // activity.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            ToastUtils.show(missing);
        }
    }
}
