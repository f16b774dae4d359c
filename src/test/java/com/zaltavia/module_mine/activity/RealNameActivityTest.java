/*
 * Tests the real-name check reached through the withdraw page's bridge. It covers typing the name,
 * ID number and phone, sending the SMS code, the resend countdown and submission. It also checks
 * that bad input is refused before any code is sent. The server's record of sent codes and stored
 * checks shows what reached the backend.
 */
package com.zaltavia.module_mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.zaltavia.module_mine.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stubs.host.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class RealNameActivityTest {

    private static final String ID_NUMBER = "11010519491231002X";
    private static final String PHONE = "13800138000";

    private static void type(RealNameActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(RealNameActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void sendsTheCodeCountsDownAndSubmitsTheCheck() throws Exception {
        AppDriver d = MinePages.startToMain();
        try {
            RealNameActivity a = MinePages.fromWithdrawPage(d);
            d.run(1000);
            assertEquals("小明", text(a, R.id.tv_wechat_nickname));

            type(a, R.id.et_name, "张三");
            type(a, R.id.et_identify_num, ID_NUMBER);
            type(a, R.id.et_phone_num, PHONE);
            a.findViewById(R.id.tv_acquire_code).performClick();
            d.run(1500);
            String code = d.server.smsCode(PHONE);
            assertEquals(6, code.length());
            // 1.5 seconds after sending, the countdown button reads a number in the fifties. The
            // button text doubles as the failure message.
            assertTrue(text(a, R.id.tv_acquire_code), text(a, R.id.tv_acquire_code).matches("重发（5\\ds\\)"));
            // Advancing the main looper by a full minute runs the countdown out, so the button
            // offers to resend.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
            assertEquals("重新发送", text(a, R.id.tv_acquire_code));

            type(a, R.id.et_sms_code, code);
            assertTrue(a.findViewById(R.id.tv_submit).isClickable());
            a.findViewById(R.id.tv_submit).performClick();
            d.runUntil(RealNameResultActivity.class, 3000);
            assertTrue(a.isFinishing());
            // Submitting opens the result page and finishes this one. It also stores the check on
            // the server with the typed ID number and marks the user as verified.
            assertEquals(ID_NUMBER, d.server.realNames().get(0).identityNo);
            assertTrue(d.server.user(MinePages.UNIONID).realName);
        } finally {
            d.stop();
        }
    }

    @Test
    public void aMissingNameOrAnInvalidIdNumberIsRefusedBeforeAnySms() throws Exception {
        AppDriver d = MinePages.startToMain();
        try {
            RealNameActivity a = MinePages.fromWithdrawPage(d);
            // This number differs from ID_NUMBER only in its last character. With the name empty,
            // the name is refused first; once the name is filled, the ID number is refused. No
            // code is sent in either case.
            type(a, R.id.et_identify_num, "110105194912310021");
            a.findViewById(R.id.tv_acquire_code).performClick();
            assertEquals("请输入真实姓名", MinePages.toast());
            type(a, R.id.et_name, "张三");
            type(a, R.id.et_phone_num, PHONE);
            a.findViewById(R.id.tv_acquire_code).performClick();
            d.run(1000);
            assertEquals("身份证号码有误，请重新输入", MinePages.toast());
            assertNull(d.server.smsCode(PHONE));
        } finally {
            d.stop();
        }
    }
}
