package app.common.service.provider;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * A tab's fragment, provided through its ARouter path.
 */
public interface FragmentProvider extends IProvider {
    Fragment getFragment();
}
