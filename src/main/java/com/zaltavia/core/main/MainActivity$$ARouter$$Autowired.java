/*
 * Fills MainActivity's route-annotated fragment provider fields by looking up each path through
 * ARouter. inject casts its target to MainActivity, so any other object throws ClassCastException.
 * Each lookup result is cast to FragmentProvider and stored in the matching public field, and
 * MainActivity null-checks each field in onFinish2 before asking it for a fragment.
 */
package com.zaltavia.core.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import app.common.service.provider.FragmentProvider;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainActivity substitute = (MainActivity)target;
    // Each path string here matches the name in the corresponding field's @Autowired annotation on
    // MainActivity.
    substitute.wifi1MainFragmentRef = (FragmentProvider) ARouter.getInstance().build("/moduleCoreFindyr/Wifi1MainFragment").navigation();
    substitute.wifi1WlcsFragmentRef = (FragmentProvider) ARouter.getInstance().build("/moduleCoreFindyr/Wifi1WlcsFragment").navigation();
    substitute.wifi1HdFragmentRef = (FragmentProvider) ARouter.getInstance().build("/moduleCoreFindyr/Wifi1HdFragment").navigation();
    substitute.wifi1MineFragmentRef = (FragmentProvider) ARouter.getInstance().build("/moduleCoreFindyr/Wifi1MineFragment").navigation();
    substitute.wifi1Mine2FragmentRef = (FragmentProvider) ARouter.getInstance().build("/moduleCoreFindyr/Wifi1Mine2Fragment").navigation();
    substitute.wifi3MainFragmentRef = (FragmentProvider) ARouter.getInstance().build("/moduleCoreFindyr/Wifi3MainFragment").navigation();
  }
}
