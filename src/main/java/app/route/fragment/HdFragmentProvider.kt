package app.route.fragment

import android.content.Context
import androidx.fragment.app.Fragment
import app.router.provider.ModuleService
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.module_findyr.fragment.Wifi1HdFragment

@Route(name = "", path = "/moduleCoreFindyr/Wifi1HdFragment")
class HdFragmentProvider : ModuleService {

    override fun init(context: Context) {

    }

    override fun getFragment(): Fragment {
        return Wifi1HdFragment.newInstance()
    }

}
