/*
 * Declares the backend endpoints as Retrofit interfaces returning RxJava Observables. Every method
 * takes the sign header and a prebuilt RequestBody and returns the RespDTO envelope, and some wrap
 * their payload in BusDataDTO. Retrofit generates the implementation, and nothing is sent until
 * the Observable is subscribed. The config calls fetch ad, other and QQ settings. The user calls
 * cover profile, WeChat binding, logout, SMS and real-name checks. The wifi calls load index data
 * with or without login, plus video rewards. The report calls record ad completions, app opens,
 * OAID, failures and actions.
 */
package com.zaltavia.frame.api;

import com.zaltavia.frame.api.bean.BindWechatCodeData;
import com.zaltavia.frame.api.bean.UpdateVersionData;
import com.zaltavia.frame.api.bean.UserBaseInfoRsp;
import com.zaltavia.frame.api.bean.WifiIndexData;
import com.zaltavia.frame.api.bean.WifiVideoData;
import com.zaltavia.frame.api.dto.BusDataDTO;
import com.zaltavia.frame.api.dto.RespDTO;
import com.zaltavia.utils.bean.AdConfig2Data;
import com.zaltavia.utils.bean.AdConfigData;
import com.zaltavia.utils.bean.AdGromoreConfigData;
import com.zaltavia.utils.bean.OtherConfigData;
import com.zaltavia.utils.bean.QQConfigData;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The backend calls shared by the app's modules. Each one posts the JSON of
 * RetrofitManager.getParams(req) with the header sign = md5(body + body length).
 */
public interface CommonService {

    /** GroMore code ids by ad type (1 splash, 2 banner, 3 feed, 4 full-screen video, 5 reward video). */
    @POST("/config/gromoreAd")
    Observable<RespDTO<AdGromoreConfigData>> getGromoreAdConfig(@Header("sign") String sign, @Body RequestBody body);

    /**
     * Returns the plain ad configuration as AdConfigData; the placements keyed by type_id come
     * from getAdConfig2.
     */
    @POST("/config/ad")
    Observable<RespDTO<AdConfigData>> getAdConfig(@Header("sign") String sign, @Body RequestBody body);

    /** Ad placements by type_id "1".."7". */
    @POST("/config/ad2")
    Observable<RespDTO<AdConfig2Data>> getAdConfig2(@Header("sign") String sign, @Body RequestBody body);

    @POST("/config/other")
    Observable<RespDTO<OtherConfigData>> getOtherConfig(@Header("sign") String sign, @Body RequestBody body);

    /** Body: QQReq. */
    @POST("/config/qq")
    Observable<RespDTO<QQConfigData>> getQQ(@Header("sign") String sign, @Body RequestBody body);

    /**
     * Returns UserBaseInfoRsp directly in the envelope, without the BusDataDTO layer that the wifi
     * and WeChat-binding calls add.
     */
    @POST("/user/baseInfo")
    Observable<RespDTO<UserBaseInfoRsp>> getUserBaseInfo(@Header("sign") String sign, @Body RequestBody body);

    /**
     * The version check is a POST with a body like the other calls, and its UpdateVersionData sits
     * directly inside RespDTO.
     */
    @POST("/appUpdate")
    Observable<RespDTO<UpdateVersionData>> updateVersion(@Header("sign") String sign, @Body RequestBody body);

    /** Body: BindWechatCodeReq. */
    @POST("/user/bindWxCode")
    Observable<RespDTO<BusDataDTO<BindWechatCodeData>>> bindWxCode(@Header("sign") String sign, @Body RequestBody body);

    /**
     * logout answers with the same UserBaseInfoRsp type as getUserBaseInfo, so one handler can
     * read both.
     */
    @POST("/user/logout")
    Observable<RespDTO<UserBaseInfoRsp>> logout(@Header("sign") String sign, @Body RequestBody body);

    /** Body: GetSmsReq. */
    @POST("/user/jmSendSms")
    Observable<RespDTO<Object>> jmSendSms(@Header("sign") String sign, @Body RequestBody body);

    /** Body: RealNameReq. */
    @POST("/user/jmRealName")
    Observable<RespDTO<Object>> jmRealName(@Header("sign") String sign, @Body RequestBody body);

    @POST("/wifi/index")
    Observable<RespDTO<BusDataDTO<WifiIndexData>>> getWifiIndex(@Header("sign") String sign, @Body RequestBody body);

    /**
     * Has the same response shape as getWifiIndex, so a caller can switch paths by login state and
     * keep a single handler.
     */
    @POST("/wifi/indexNoLogin")
    Observable<RespDTO<BusDataDTO<WifiIndexData>>> getWifiIndexNoLogin(@Header("sign") String sign, @Body RequestBody body);

    /** Body: AnswerAwardByGReq. */
    @POST("/wifi/video")
    Observable<RespDTO<BusDataDTO<WifiVideoData>>> getWifiVideo(@Header("sign") String sign, @Body RequestBody body);

    /**
     * Typed as Object like the other report calls, so no payload fields are read through this
     * interface; only the envelope carries meaning.
     */
    @POST("/report/withdrawAdGromoreComplete")
    Observable<RespDTO<Object>> reportWithdrawAdGromoreComplete(@Header("sign") String sign, @Body RequestBody body);

    /** Body: ReportOaidReq. */
    @POST("/report/oaid")
    Observable<RespDTO<Object>> uploadOaid(@Header("sign") String sign, @Body RequestBody body);

    /** Body: ReportAd2Req. */
    @POST("/report/adComplete")
    Observable<RespDTO<Object>> reprotAdComplete(@Header("sign") String sign, @Body RequestBody body);

    /** Body: ReportOpenAppReq. */
    @POST("/report/appOpen")
    Observable<RespDTO<Object>> reprotAppOpen(@Header("sign") String sign, @Body RequestBody body);

    /** Body: ReportFailReq. */
    @POST("/report/fail")
    Observable<RespDTO<Object>> uploadFail(@Header("sign") String sign, @Body RequestBody body);

    /** Body: ReportAdReq. */
    @POST("/report/gromoreAdComplete")
    Observable<RespDTO<Object>> reportGromoreAdComplete(@Header("sign") String sign, @Body RequestBody body);

    /** Body: ReportAdReq; sent when there is no token. */
    @POST("/report/gromoreAdCompleteByOaid")
    Observable<RespDTO<Object>> reportGromoreAdCompleteByOaid(@Header("sign") String sign, @Body RequestBody body);

    /** Body: ReportActionReq. */
    @POST("/report/action")
    Observable<RespDTO<Object>> reportAction(@Header("sign") String sign, @Body RequestBody body);
}
