/*
 * Sends links, text, images and bitmaps to QQ, Qzone, WeChat and WeChat Moments through the Umeng
 * social SDK, and requests platform authorization or user info. Each share and user-info call
 * first checks that the QQ or WeChat app is installed for those platforms, showing a toast and
 * returning if not. It then stores the activity in a static field and hands a ShareAction or API
 * call to the SDK. showLoading reads that stored activity, so it needs one of the other methods to
 * have run first.
 */
package app.share;

import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import app.util.AppUtils;
import app.util.ToastUtils;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zaltavia.view.dialog.LoadingDialogFragment;

public class ShareUtil {

    /**
     * Activity from the most recent share, authorize or user-info call; each of those overwrites
     * it, and showLoading reads it to reach its fragment manager.
     */
    public static FragmentActivity activity;
    /**
     * Default auth listener instance; authorize and getUserInfo use the listener passed in rather
     * than this field.
     */
    public static UMAuthListener authListener = new ShareAuthListener();
    /**
     * Receives the results of every share method here except shareWebByBitmapWithListener, which
     * takes the caller's listener.
     */
    public static UMShareListener shareListener = new ShareResultListener();
    /**
     * Dialog from the last showLoading call; a second showLoading replaces this reference, and
     * dismissLoading then closes only the newer dialog.
     */
    public static LoadingDialogFragment loadingDialog;

    /**
     * 链接分享
     *
     * @param url    跳转的链接
     * @param iv     图片
     */
    public static void shareWebByUrl(FragmentActivity activity, String title, String desc, String url, String iv, SHARE_MEDIA share_media) {
        // QQ and Qzone both need the QQ app and WeChat targets need the WeChat app; for platforms
        // other than these four, both checks are skipped.
        if ((share_media == SHARE_MEDIA.QQ || share_media == SHARE_MEDIA.QZONE) && !AppUtils.isPackageInstalled(activity, "com.tencent.mobileqq")) {
            ToastUtils.show("检查到您手机没有安装QQ，请安装后使用该功能");
            return;
        }
        if ((share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) && !AppUtils.isPackageInstalled(activity, "com.tencent.mm")) {
            ToastUtils.show("检查到您手机没有安装微信，请安装后使用该功能");
            return;
        }
        if (!url.contains("http")) {
            url = "https://" + url;
        }

        // Stored before sharing so a later showLoading can use this activity.
        ShareUtil.activity = activity;
        // The description is sent both as plain text and inside the web card, whose thumbnail is
        // built from the iv string.
        new ShareAction(activity)
                .withText(desc)
                .setPlatform(share_media)
                .withMedia(new UMWeb(url, title, desc, new UMImage(activity, iv)))
                .setCallback(shareListener)
                .share();
    }

    /**
     * 授权
     */
    public static void authorize(FragmentActivity activity, SHARE_MEDIA media, UMAuthListener authListener) {
        ShareUtil.activity = activity;
        // Unlike the share methods, no app-installed check is made here; the given listener gets
        // the authorization outcome.
        UMShareAPI.get(activity).doOauthVerify(activity, media, authListener);
    }

    /**
     * 获取用户信息
     */
    public static void getUserInfo(FragmentActivity activity, SHARE_MEDIA media, UMAuthListener authListener) {
        if ((media == SHARE_MEDIA.QQ || media == SHARE_MEDIA.QZONE) && !AppUtils.isPackageInstalled(activity, "com.tencent.mobileqq")) {
            ToastUtils.show("检查到您手机没有安装QQ，请安装后使用该功能");
            return;
        }
        if ((media == SHARE_MEDIA.WEIXIN || media == SHARE_MEDIA.WEIXIN_CIRCLE) && !AppUtils.isPackageInstalled(activity, "com.tencent.mm")) {
            ToastUtils.show("检查到您手机没有安装微信，请安装后使用该功能");
            return;
        }
        ShareUtil.activity = activity;
        // Asks for authorization before fetching profile data; the config is set on the UMShareAPI
        // object before getPlatformInfo so the request uses it.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI config1 = UMShareAPI.get(activity);
        config1.setShareConfig(config);
        config1.getPlatformInfo(ShareUtil.activity, media, authListener);
    }

    /**
     * 显示loading
     */
    public static LoadingDialogFragment showLoading() {
        // A new dialog is created on every call and shown through the stored activity's fragment
        // manager; the returned dialog is the same one kept in loadingDialog.
        loadingDialog = LoadingDialogFragment.newInstance();
        loadingDialog.showDialog(activity.getSupportFragmentManager());
        return loadingDialog;
    }

    /**
     * 网页分享本地图片
     */
    public static void shareWebByBitmap(FragmentActivity activity, String title, String desc, String url, Bitmap iv, SHARE_MEDIA platform) {
        if ((platform == SHARE_MEDIA.QQ || platform == SHARE_MEDIA.QZONE) && !AppUtils.isPackageInstalled(activity, "com.tencent.mobileqq")) {
            ToastUtils.show("检查到您手机没有安装QQ，请安装后使用该功能");
            return;
        }
        if ((platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) && !AppUtils.isPackageInstalled(activity, "com.tencent.mm")) {
            ToastUtils.show("检查到您手机没有安装微信，请安装后使用该功能");
            return;
        }
        if (!url.contains("http")) {
            url = "https://" + url;
        }
        ShareUtil.activity = activity;
        // Same flow as shareWebByUrl, except that the thumbnail comes from an in-memory bitmap
        // instead of a string.
        new ShareAction(activity)
                .withText(desc)
                .setPlatform(platform)
                .withMedia(new UMWeb(url, title, desc, new UMImage(activity, iv)))
                .setCallback(shareListener)
                .share();
    }

    /**
     * 网页分享本地图片，监听分享后的结果，通知app
     */
    public static void shareWebByBitmapWithListener(FragmentActivity activity, String title, String desc, String url, Bitmap iv, SHARE_MEDIA platform, UMShareListener umShareListener) {
        if ((platform == SHARE_MEDIA.QQ || platform == SHARE_MEDIA.QZONE) && !AppUtils.isPackageInstalled(activity, "com.tencent.mobileqq")) {
            ToastUtils.show("检查到您手机没有安装QQ，请安装后使用该功能");
            return;
        }
        if ((platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) && !AppUtils.isPackageInstalled(activity, "com.tencent.mm")) {
            ToastUtils.show("检查到您手机没有安装微信，请安装后使用该功能");
            return;
        }
        if (!url.contains("http")) {
            url = "https://" + url;
        }
        ShareUtil.activity = activity;
        // Results go to the caller's listener, so the caller learns of success, error or cancel;
        // the default logging listener is not involved.
        new ShareAction(activity)
                .withText(desc)
                .setPlatform(platform)
                .withMedia(new UMWeb(url, title, desc, new UMImage(activity, iv)))
                .setCallback(umShareListener)
                .share();
    }

    /**
     * 隐藏loading
     */
    public static void dismissLoading() {
        // Does nothing before the first showLoading; after that, it closes the most recent dialog,
        // and repeated calls act on that same dialog.
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
    }

    /**
     * 文字分享
     */
    public static void shareText(FragmentActivity activity, String desc, SHARE_MEDIA share_media) {
        if ((share_media == SHARE_MEDIA.QQ || share_media == SHARE_MEDIA.QZONE) && !AppUtils.isPackageInstalled(activity, "com.tencent.mobileqq")) {
            ToastUtils.show("检查到您手机没有安装QQ，请安装后使用该功能");
            return;
        }
        if ((share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) && !AppUtils.isPackageInstalled(activity, "com.tencent.mm")) {
            ToastUtils.show("检查到您手机没有安装微信，请安装后使用该功能");
            return;
        }
        ShareUtil.activity = activity;
        // Text-only share: desc is set as the text twice, and no media is attached.
        new ShareAction(activity)
                .withText(desc)
                .setPlatform(share_media)
                .withText(desc)
                .setCallback(shareListener)
                .share();
    }

    /**
     * 图片分享
     */
    public static void shareImage(FragmentActivity activity, String desc, String iv, SHARE_MEDIA share_media) {
        if ((share_media == SHARE_MEDIA.QQ || share_media == SHARE_MEDIA.QZONE) && !AppUtils.isPackageInstalled(activity, "com.tencent.mobileqq")) {
            ToastUtils.show("检查到您手机没有安装QQ，请安装后使用该功能");
            return;
        }
        if ((share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) && !AppUtils.isPackageInstalled(activity, "com.tencent.mm")) {
            ToastUtils.show("检查到您手机没有安装微信，请安装后使用该功能");
            return;
        }
        ShareUtil.activity = activity;
        // Sends the image built from iv, with desc as the accompanying text.
        new ShareAction(activity)
                .setPlatform(share_media)
                .withText(desc)
                .withMedia(new UMImage(activity, iv))
                .setCallback(shareListener)
                .share();
    }

    /**
     * 图片分享
     */
    public static void shareBitmap(FragmentActivity activity, Bitmap iv, SHARE_MEDIA share_media) {
        if ((share_media == SHARE_MEDIA.QQ || share_media == SHARE_MEDIA.QZONE) && !AppUtils.isPackageInstalled(activity, "com.tencent.mobileqq")) {
            ToastUtils.show("检查到您手机没有安装QQ，请安装后使用该功能");
            return;
        }
        if ((share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) && !AppUtils.isPackageInstalled(activity, "com.tencent.mm")) {
            ToastUtils.show("检查到您手机没有安装微信，请安装后使用该功能");
            return;
        }
        ShareUtil.activity = activity;
        // The same bitmap supplies both the full image and its thumbnail.
        UMImage image = new UMImage(activity, iv);//bitmap文件
        UMImage thumb = new UMImage(activity, iv);
        image.setThumb(thumb);

        new ShareAction(activity)
                .setPlatform(share_media)
                .withMedia(image)
                .setCallback(shareListener)
                .share();
    }
}
