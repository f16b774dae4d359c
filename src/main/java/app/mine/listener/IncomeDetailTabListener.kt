/*
 * Switches IncomeDetailActivity between two panels as tabs are selected: the first tab shows the
 * income panel and hides the coins panel, and any other tab does the reverse.
 */
package app.mine.listener

import android.view.View
import android.widget.LinearLayout
import com.google.android.material.tabs.TabLayout
import com.zaltavia.module_mine.R
import com.zaltavia.module_mine.activity.IncomeDetailActivity

class IncomeDetailTabListener(val activity: IncomeDetailActivity) : TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab gives a null position, which is not equal to 0, so it falls to the else
        // branch and shows the coins panel.
        if (tab?.position == 0) {
            activity.findViewById<LinearLayout>(R.id.ll_coins).visibility =
                View.GONE
            activity.findViewById<LinearLayout>(R.id.ll_income).visibility =
                View.VISIBLE

        } else {
            activity.findViewById<LinearLayout>(R.id.ll_coins).visibility =
                View.VISIBLE
            activity.findViewById<LinearLayout>(R.id.ll_income).visibility =
                View.GONE

        }
    }

}
