package app.core.mine.listener

import app.util.TabLayoutUtils
import com.google.android.material.tabs.TabLayout
import com.zaltavia.module_mine.R
import com.zaltavia.module_mine.activity.IncomeDetailActivity

/**
 * Spreads the income detail tabs once the tab strip is laid out.
 */
class TabsSetupRunnable(val activity: IncomeDetailActivity) : Runnable {
    override fun run() {
        TabLayoutUtils.setTabIndicatorPadding(activity.findViewById<TabLayout>(R.id.tab), 20, 20)
    }
}
