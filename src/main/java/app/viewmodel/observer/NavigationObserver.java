/*
 * Processes the navigation config response on the splash path. It reports an app open and stores
 * the view section as JSON in ConfigManager. It writes six feature switches from the payload into
 * default preferences under fixed keys. Then it fires three more splash requests: WeChat secret,
 * QQ config and the second ad config.
 */
package app.viewmodel.observer;

import app.base.observer.BaseNetworkObserver;
import app.prefs.PrefsHelper;
import app.report.api.ReportUploader;
import app.ad.sdk.JsonParser2;

import com.zaltavia.core.main.data.NavigationData;
import com.zaltavia.core.main.mvvm.viewmodel.SplashViewModel;
import com.zaltavia.frame.api.config.ConfigManager;
import com.zaltavia.frame.api.dto.BusDataDTO;
import com.zaltavia.frame.api.dto.RespDTO;

import org.jetbrains.annotations.NotNull;

public class NavigationObserver extends BaseNetworkObserver<RespDTO<BusDataDTO<NavigationData>>> {

    public final SplashViewModel viewModel;

    public NavigationObserver(SplashViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(@NotNull RespDTO<BusDataDTO<NavigationData>> busDataDTORespDTO) {
        ReportUploader.reportAppOpen();
        // Only the view section is serialized into ConfigManager; the other fields are kept one by
        // one as preferences below.
        ConfigManager.INSTANCE.setConfig_navigation(JsonParser2.toJson(busDataDTORespDTO.data.getBusData().getView()));
        PrefsHelper.openDefault().put("key_config_navigation_first_open", busDataDTORespDTO.data.getBusData().getFirst_open());
        PrefsHelper.openDefault().put("key_config_navigation_mine_publish", busDataDTORespDTO.data.getBusData().getOpen_create_task());
        PrefsHelper.openDefault().put("key_open_fudai", busDataDTORespDTO.data.getBusData().getFudai());
        PrefsHelper.openDefault().put("key_dialog_invitation", busDataDTORespDTO.data.getBusData().getInvite());
        PrefsHelper.openDefault().put("key_open_real_name", busDataDTORespDTO.data.getBusData().getReal_name());
        PrefsHelper.openDefault().put("key_withdrawal_type", busDataDTORespDTO.data.getBusData().getWithdrawalType());
        // The three follow-up requests are issued after every field above has been stored.
        viewModel.requestWechatSecret();
        viewModel.requestQqConfig();
        viewModel.requestAdConfig2();
    }
}
