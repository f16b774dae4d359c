/*
 * Checks the two customer-service QR pages. The first is reached from the login page after logging
 * out in Settings; it loads the server's picture and saves it on a long press. The second is
 * opened directly by its route. Each test builds its own driver with MinePages and stops it in
 * finally, so the driver is released even when an assertion fails.
 */
package com.zaltavia.module_mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltavia.frame.api.http.TokenManager;
import com.zaltavia.module_login.activivty.LoginActivity2;
import com.zaltavia.module_mine.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import stubs.host.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class ContactServiceSkin1ActivityTest {

    /** Settings' logout leads to the login page; its service link shows the QR, a long press saves it. */
    @Test
    public void theLoginPagesServiceQrIsSavedOnLongPress() throws Exception {
        AppDriver d = MinePages.startToMain();
        try {
            SettingActivity s = MinePages.fromMineTab(d, R.id.ll_setting, SettingActivity.class);
            // Logging out must finish Settings, clear the token and open LoginActivity2, whose
            // service link leads to the first QR page.
            s.findViewById(R.id.ll_logout).performClick();
            LoginActivity2 login = d.runUntil(LoginActivity2.class, 3000);
            assertTrue(s.isFinishing());
            assertEquals("", TokenManager.INSTANCE.getToken());
            login.findViewById(R.id.ll_kefu).performClick();
            ContactServiceSkin1Activity qr = d.runUntil(ContactServiceSkin1Activity.class, 3000);
            // The 1.5 seconds let the picture arrive from the server before its drawable is
            // checked.
            d.run(1500);
            assertTrue(((ImageView) qr.findViewById(R.id.iv_qrCode)).getDrawable() instanceof BitmapDrawable);
            qr.findViewById(R.id.iv_qrCode).performLongClick();
            d.run(2000);
            assertEquals("保存成功", MinePages.toast());
            File[] saved = qr.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
            // Exactly one file must be saved in the app's pictures folder; it must be non-empty
            // and its name must end in contactService.jpg.
            assertTrue(saved.length == 1 && saved[0].getName().endsWith("contactService.jpg") && saved[0].length() > 0);
            qr.findViewById(R.id.btn_back).performClick();
            assertTrue(qr.isFinishing());
        } finally {
            d.stop();
        }
    }

    /** The customer-service QR page (its route) shows the picture the server serves. */
    @Test
    public void theCustomerServiceQrPageShowsTheServersPicture() throws Exception {
        AppDriver d = MinePages.startToMain();
        try {
            // Navigates by route path instead of by a tap, so this test covers only the
            // route-to-page mapping and the picture load.
            ARouter.getInstance().build("/moduleMine/ContactUsSkinActivity").navigation(d.current());
            ContactServiceSkinActivity qr = d.runUntil(ContactServiceSkinActivity.class, 3000);
            d.run(1500);
            assertTrue(((ImageView) qr.findViewById(R.id.iv_qrCode)).getDrawable() instanceof BitmapDrawable);
        } finally {
            d.stop();
        }
    }
}
