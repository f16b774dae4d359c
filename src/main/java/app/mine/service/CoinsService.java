package app.mine.service;

import com.zaltavia.frame.api.dto.RespDTO;
import com.zaltavia.module_mine.data.CoinsHistoryRecordListData;
import com.zaltavia.module_mine.data.ExchangeCoinsData;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Coin exchange calls of the mine pages (signed JSON posts like CommonService).
 */
public interface CoinsService {

    /** The exchange rate and the user's exchange history. */
    @POST("/coins/history")
    Observable<RespDTO<CoinsHistoryRecordListData>> getCoinsHistory(@Header("sign") String sign, @Body RequestBody body);

    /** Body: ExchangeCoinsReq; turns coin_count coins into cash. */
    @POST("/coins/exchange")
    Observable<RespDTO<ExchangeCoinsData>> exchangeCoins(@Header("sign") String sign, @Body RequestBody body);
}
