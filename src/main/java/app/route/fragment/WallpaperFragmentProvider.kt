/*
 * Applies the same routing to the plain wallpaper fragment: ARouter finds this provider by its
 * path, init has nothing to prepare, and getFragment returns WallpaperFragment.newInstance() for
 * the caller to attach.
 */
package app.route.fragment

import android.content.Context
import androidx.fragment.app.Fragment
import app.common.service.provider.FragmentProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.obretia.module_wallpaper.fragment.WallpaperFragment

@Route(name = "", path = "/moduleWallpaper/WallpaperFragment")
class WallpaperFragmentProvider : FragmentProvider {

    override fun init(context: Context) {

    }

    override fun getFragment(): Fragment {
        return WallpaperFragment.newInstance()
    }

}
