/*
 * Robolectric test of the suggestion page, opened from the mine tab. It taps submit three times:
 * with both fields empty, with only et1 filled, and with both filled. It expects a different toast
 * each time, and expects the activity to be finishing only after the last tap.
 */
package com.zaltavia.module_mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.zaltavia.module_mine.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.host.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class SuggestionActivityTest {

    @Test
    public void needsBothFieldsThenThanksAndCloses() throws Exception {
        AppDriver d = MinePages.startToMain();
        try {
            SuggestionActivity a = MinePages.fromMineTab(d, R.id.ll_contact_us, SuggestionActivity.class);
            a.findViewById(R.id.tv_submit).performClick();
            assertEquals("请输入问题", MinePages.toast());
            ((EditText) a.findViewById(R.id.et1)).setText("连不上");
            a.findViewById(R.id.tv_submit).performClick();
            assertEquals("请输入具体描述", MinePages.toast());
            assertFalse(a.isFinishing());
            ((EditText) a.findViewById(R.id.et2)).setText("打开后一直转圈");
            a.findViewById(R.id.tv_submit).performClick();
            assertEquals("您的反馈已提交\n请耐心等待工作人员处理", MinePages.toast());
            assertTrue(a.isFinishing());
        } finally {
            // Runs in finally, so the driver is stopped even when an assertion above fails.
            d.stop();
        }
    }
}
