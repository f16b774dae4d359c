package app.mine.service;

import com.zaltavia.frame.api.dto.RespDTO;
import com.zaltavia.module_mine.data.IncomeRecordListData;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Income record pages of the mine pages (signed JSON posts like CommonService), body RecordListReq.
 */
public interface IncomeRecordService {

    /** The coin records (type 2): video awards and coins exchanged. */
    @POST("/user/incomeRecords")
    Observable<RespDTO<IncomeRecordListData>> getIncomeRecords(@Header("sign") String sign, @Body RequestBody body);

    /** The cash records (type 1): exchanges into cash and withdrawals. */
    @POST("/user/incomeRecordList")
    Observable<RespDTO<IncomeRecordListData>> getIncomeRecordList(@Header("sign") String sign, @Body RequestBody body);
}
