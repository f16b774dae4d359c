/*
 * Drives the skin reward dialog on the main screen through its whole life. It is shown with an
 * amount and a completion callback, and a feed ad is allowed to land in its banner slot. The ad's
 * dislike must hide both the slot and its parent, and confirm must run the callback and dismiss
 * the dialog. The completed list counts how often completion fired.
 */
package app.ad.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltavia.core.main.MainActivity;
import com.zaltavia.module_ad.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.ad.gromore.AdHost;
import stubs.host.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class SkinAcquireDialogTest {

    @Test
    public void feedAdLandsInTheDialogDislikeHidesItAndConfirmCompletes() {
        AppDriver d = new AppDriver();
        try {
            MainActivity main = AdHost.main(d);
            List<String> completed = new ArrayList<>();
            SkinAcquireDialog.showAcquireDialog(main, "300", true, () -> completed.add("complete"));
            // The driver runs before the banner is read, so the ad load that showAcquireDialog
            // started has had time to fill the slot.
            d.run(500);
            Dialog dialog = ShadowDialog.getLatestDialog();
            LinearLayout banner = dialog.findViewById(R.id.fl_banner);
            assertEquals("300", ((TextView) dialog.findViewById(R.id.tv_amount)).getText().toString());
            assertEquals(View.VISIBLE, banner.getVisibility());
            View ad = banner.getChildAt(0);
            assertEquals("AD", ((TextView) ad).getText().toString());

            ad.performClick(); // the stand-in ad's close: its dislike callback
            assertEquals(View.GONE, banner.getVisibility());
            // Both the banner and the frame around it must be GONE, so the disliked ad leaves no
            // empty frame on the dialog.
            assertEquals(View.GONE, ((View) banner.getParent()).getVisibility());

            dialog.findViewById(R.id.tv_confirm).performClick();
            // Exactly one completion: the confirm tap runs the callback once, and dismissal must
            // not run it again.
            assertEquals(1, completed.size());
            assertFalse(dialog.isShowing());
        } finally {
            d.stop();
        }
    }
}
