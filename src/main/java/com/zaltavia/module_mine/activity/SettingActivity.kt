/*
 * Runs the settings screen on the MVVM base, taking a MineViewModel from the MineModelFactory
 * singleton. initData subscribes a version-update observer to the view model's single live event,
 * and showError wires each row and toggle icon to its listener. onFinish2 shows the current
 * version and uses stored preferences to pick which icon of each toggle pair is visible. Each
 * toggle is a pair of image views with separate listeners for the checked and unchecked icon, so
 * the visibility chosen there decides which listener a tap reaches.
 */
package com.zaltavia.module_mine.activity

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.core.mine.listener.AboutClickListener
import app.core.mine.listener.OtherInformationCollectClickListener
import app.core.mine.listener.PersonInformationCollectClickListener
import app.mine.listener.PersonalizedAdClickListener
import app.mine.listener.PersonalizedContentClickListener
import app.login.listener.PrivacyPolicyClickListener
import app.mine.listener.SettingLogoutClickListener
import app.mine.listener.SettingToggle1Listener
import app.mine.listener.SettingToggle2Listener
import app.bravero.listener.SuggestionNavClick
import app.core.mine.listener.UnsubscribeClickListener
import app.core.mine.listener.UpdateClickListener
import app.login.listener.UserAgreementClickListener
import app.mine.listener.VersionUpdateObserver
import app.util.AppUtils
import app.prefs.PrefsHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.common.mvvm.BaseMvvmActivity
import com.zaltavia.module_mine.R
import com.zaltavia.module_mine.mvvm.factory.MineModelFactory
import com.zaltavia.module_mine.mvvm.viewmodel.MineViewModel
import kotlinx.android.synthetic.main.activity_setting.*

@Route(name = "", path = "/moduleMine/MineSettingActivity")
class SettingActivity : BaseMvvmActivity<ViewDataBinding, MineViewModel>() {

    override fun getLayoutId(): Int {

        return R.layout.activity_setting

    }

    override fun getVariableId(): Int {

        return 0

    }

    override fun initData() {

        // If the view model is null, the safe calls skip registration and the observer never runs.
        viewModel?.getSingleLiveEvent()?.observe(this, VersionUpdateObserver(this))

    }

    override fun getViewModelClass(): Class<MineViewModel> {

        return MineViewModel::class.java

    }

    override fun getViewModelFactory(): ViewModelProvider.Factory {

        // The !! turns a null factory result into a NullPointerException.
        return MineModelFactory.getInstance(application)!!

    }

    override fun showLoading() {

    }

    override fun getCustomTitle(): String {

        return "设置"

    }

    override fun showError() {

        // Some listeners are shared objects or instances, while those needing this activity are
        // constructed with it.
        ll_about.setOnClickListener(AboutClickListener)
        ll_suggestion.setOnClickListener(SuggestionNavClick.INSTANCE)
        ll_privacy.setOnClickListener(PrivacyPolicyClickListener.instance)
        ll_user_agreement.setOnClickListener(UserAgreementClickListener.instance)
        ll_unsubscribe.setOnClickListener(UnsubscribeClickListener)
        ll_update.setOnClickListener(UpdateClickListener(this))

        ll_logout.setOnClickListener(SettingLogoutClickListener(this))

        // A tap on a checked icon goes to the Personalized listener of that toggle, and a tap on
        // an unchecked icon goes to the SettingToggle listener of the same number.
        iv_toggle1_checked.setOnClickListener(PersonalizedContentClickListener(this))
        iv_toggle2_checked.setOnClickListener(PersonalizedAdClickListener(this))
        iv_toggle1_unchecked.setOnClickListener(SettingToggle1Listener(this))
        iv_toggle2_unchecked.setOnClickListener(SettingToggle2Listener(this))

        ll_person_information_collect.setOnClickListener(PersonInformationCollectClickListener)

        ll_other_information_collect.setOnClickListener(OtherInformationCollectClickListener)

    }

    @SuppressLint("SetTextI18n")
    override fun onFinish2() {

        // The version name is appended directly after the label with no separator.
        tv_current_version.text = "当前版本" + AppUtils.getVersionName(this)

        // A missing key counts as checked, and a stored value that is not a Boolean makes the cast
        // throw ClassCastException.
        if (PrefsHelper.openDefault().get("is_recommend1", true) as Boolean) {
            iv_toggle1_checked.visibility = View.VISIBLE
            iv_toggle1_unchecked.visibility = View.GONE
        } else {
            iv_toggle1_checked.visibility = View.GONE
            iv_toggle1_unchecked.visibility = View.VISIBLE
        }

        // The second toggle follows the same rule with its own key, independently of the first.
        if (PrefsHelper.openDefault().get("is_recommend2", true) as Boolean) {
            iv_toggle2_checked.visibility = View.VISIBLE
            iv_toggle2_unchecked.visibility = View.GONE
        } else {
            iv_toggle2_checked.visibility = View.GONE
            iv_toggle2_unchecked.visibility = View.VISIBLE
        }

    }

}
