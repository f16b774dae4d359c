/*
 * Shows a swipeable onboarding pager in which every page is built from one item of the view
 * model's level item list. onFinish2 looks up the XBanner, and showLoading then feeds it data and
 * binds each page, so showLoading relies on onFinish2 having run first. The page button hands
 * control back to the view model through checkLoginLevel.
 */
package com.zaltavia.core.main;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.common.config.model.guide.GuideItem;
import app.util.StatusBarUtils;

import com.stx.xhb.androidx.XBanner;
import com.zaltavia.core.main.mvvm.factory.MainViewModelFactory;
import com.zaltavia.core.main.mvvm.viewmodel.GuideViewModel;
import com.zaltavia.frame.common.mvvm.BaseMvvmActivity;

public class GuideActivity extends BaseMvvmActivity<ViewDataBinding, GuideViewModel> {
    /**
     * Assigned in onFinish2 and null until then, so showLoading would fail if it were called
     * earlier.
     */
    public XBanner banner;

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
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

    @Override
    public void showLoading() {
        StatusBarUtils.INSTANCE.setTranslucentStatusBar(this, false);
        // Each element of getLevelItems becomes one page inflated from customelayout, in list
        // order.
        banner.setBannerData(R.layout.customelayout, viewModel.getLevelItems());
        banner.loadImage((banner, model, view, position) -> {
            ImageView adPic = view.findViewById(R.id.guide_img);
            TextView title = view.findViewById(R.id.guide_title);
            TextView des = view.findViewById(R.id.guide_describe);
            Button button = view.findViewById(R.id.guide_btn);
            // The cast assumes the list holds only GuideItem objects; any other type throws
            // ClassCastException.
            GuideItem guideItem = (GuideItem) model;
            title.setText(guideItem.getTitle());
            des.setText(guideItem.getDescribe());
            adPic.setImageResource(guideItem.getImageRes());
            // INVISIBLE rather than GONE keeps the button's space, so pages with and without the
            // button share one layout.
            button.setVisibility(guideItem.isShowButton() ? View.VISIBLE : View.INVISIBLE);
            button.setOnClickListener(v -> {
                viewModel.checkLoginLevel();
            });
        });
    }

}
