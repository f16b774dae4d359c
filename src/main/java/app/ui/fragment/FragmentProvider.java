/*
 * Extends e_2 and adds one method that returns a Fragment.
 */
package app.ui.fragment;

import androidx.fragment.app.Fragment;

import c.a.a.a.d.f.e_2;

public interface FragmentProvider extends e_2 {
    /**
     * @return 一个Fragment对象
     */
    Fragment getFragment();
}
