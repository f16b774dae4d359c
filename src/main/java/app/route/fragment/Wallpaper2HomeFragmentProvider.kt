/*
 * Exposes the wallpaper home fragment to other modules through ARouter: a caller looks up this
 * path, gets the provider and calls getFragment, which returns
 * Wallpaper2HomeFragment.newInstance(). init needs no setup.
 */
package app.route.fragment

import android.content.Context
import androidx.fragment.app.Fragment
import app.common.service.provider.FragmentProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.obretia.module_wallpaper.fragment.Wallpaper2HomeFragment

@Route(name = "", path = "/moduleWallpaper/Wallpaper2HomeFragment")
class Wallpaper2HomeFragmentProvider : FragmentProvider {

    override fun init(context: Context) {

    }

    override fun getFragment(): Fragment {
        return Wallpaper2HomeFragment.newInstance()
    }

}
