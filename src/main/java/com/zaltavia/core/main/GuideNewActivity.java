/*
 * Shows the routed onboarding pager built from the view model's task items, one image page per
 * item, and ends onboarding from the page button. The button records that the guide was seen. It
 * then sends the user to the login route when the stored token is empty, or to the main route
 * otherwise, and closes this screen either way. As in the other guide screen, onFinish2 must bind
 * the banner before showLoading uses it.
 */
package com.zaltavia.core.main;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.common.config.model.guide.GuideNewItem;
import app.wifi.frame.base.config.ArouterNavigator;
import app.prefs.PrefsHelper;
import app.util.StatusBarUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.stx.xhb.androidx.XBanner;
import com.zaltavia.core.main.mvvm.factory.MainViewModelFactory;
import com.zaltavia.core.main.mvvm.viewmodel.GuideViewModel;
import com.zaltavia.frame.api.http.TokenManager;
import com.zaltavia.frame.common.mvvm.BaseMvvmActivity;

@Route(path = "/zaltavia/GuideNewActivity", name = "")
public class GuideNewActivity extends BaseMvvmActivity<ViewDataBinding, GuideViewModel> {
    public XBanner banner;

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide_new;
    }

    @Override
    public void initData() {
        viewModel.getLevelEvent().observe(this, o -> {

        });

    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public Class<GuideViewModel> getViewModelClass() {
        return GuideViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MainViewModelFactory.getInstance(getApplication());
    }


    @Override
    public void onFinish2() {
        banner = (XBanner) findViewById(R.id.xbanner);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showLoading() {
        StatusBarUtils.INSTANCE.setTranslucentStatusBar(this, false);
        // Pages come from getTaskItems and inflate image_layout; the binder below sets only the
        // image and the button from each item.
        banner.setBannerData(R.layout.image_layout, viewModel.getTaskItems());
        banner.loadImage((banner, model, view, position) -> {
            ImageView adPic = view.findViewById(R.id.guide_img);
            FrameLayout button = view.findViewById(R.id.guide_btn);
            TextView zq = view.findViewById(R.id.tv_zq);
            // The cast assumes every task item is a GuideNewItem.
            GuideNewItem guideItem = (GuideNewItem) model;
            adPic.setImageResource(guideItem.getImageRes());
            button.setVisibility(guideItem.isShowButton() ? View.VISIBLE : View.INVISIBLE);
            button.setOnClickListener(v -> {
                // Written before navigating, so the flag is stored even though the activity
                // finishes right after.
                PrefsHelper.openDefault().put("guide_yes", true);
                // Only an exactly empty token counts as signed out; any other string goes to the
                // main screen.
                if (TokenManager.INSTANCE.getToken().equals("")) {
                    ArouterNavigator.navigate("/moduleLogin/main2");
                    finish();
                } else {
                    ArouterNavigator.navigate("/zaltavia/MainActivity");
                    finish();
                }
            });
        });
    }

}
