/*
 * ARouter provider at the annotated path. Every getFragment call creates a new Wifi1Mine2Fragment,
 * and because init is empty, nothing has to run before it.
 */
package app.route.fragment

import android.content.Context
import androidx.fragment.app.Fragment
import app.common.service.provider.FragmentProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.module_findyr.fragment.Wifi1Mine2Fragment

@Route(name = "", path = "/moduleCoreFindyr/Wifi1Mine2Fragment")
class Mine2FragmentProvider : FragmentProvider {

    override fun init(context: Context) {

    }

    override fun getFragment(): Fragment {
        return Wifi1Mine2Fragment.newInstance()
    }

}
