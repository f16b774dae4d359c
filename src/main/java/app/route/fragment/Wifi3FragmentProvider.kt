package app.route.fragment

import android.content.Context
import androidx.fragment.app.Fragment
import app.router.provider.ModuleService
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.module_findyr.fragment.Wifi3MainFragment

@Route(name = "", path = "/moduleCoreFindyr/Wifi3MainFragment")
class Wifi3FragmentProvider : ModuleService {

    override fun init(context: Context) {

    }

    override fun getFragment(): Fragment {
        return Wifi3MainFragment.newInstance()
    }

}
