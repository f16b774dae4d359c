package app.route.fragment

import android.content.Context
import androidx.fragment.app.Fragment
import app.router.provider.ModuleService
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.module_findyr.fragment.Wifi1WlcsFragment

@Route(name = "", path = "/moduleCoreFindyr/Wifi1WlcsFragment")
class WlcsFragmentProvider : ModuleService {

    override fun init(context: Context) {

    }

    override fun getFragment(): Fragment {
        return Wifi1WlcsFragment.newInstance()
    }

}
