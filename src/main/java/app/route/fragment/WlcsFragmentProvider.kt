/*
 * ARouter provider at the annotated path. getFragment returns a fresh Wifi1WlcsFragment on every
 * call, and because init is empty, it needs no earlier setup.
 */
package app.route.fragment

import android.content.Context
import androidx.fragment.app.Fragment
import app.common.service.provider.FragmentProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.module_findyr.fragment.Wifi1WlcsFragment

@Route(name = "", path = "/moduleCoreFindyr/Wifi1WlcsFragment")
class WlcsFragmentProvider : FragmentProvider {

    override fun init(context: Context) {

    }

    override fun getFragment(): Fragment {
        return Wifi1WlcsFragment.newInstance()
    }

}
